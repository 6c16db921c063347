/*
 * Abstract binding holding one TextView as a final public field; LOCAL_FIELD_COUNT is 0, matching
 * the zero passed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StoryTextBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final TextView textView;
    public StoryTextBinding(DataBindingComponent component, View view, TextView textView) {
        super(component, view, 0);
        this.textView = textView;
    }

}
