package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import j2.b;
import j2.d_2;

/**
 * Base holding one text view; unlike the story bindings, it declares no story field or setter.
 */
public abstract class StoryTextBinding extends d_2 {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final TextView textView;
    public StoryTextBinding(b component, View view, TextView textView) {
        super(component, view, 0);
        this.textView = textView;
    }

}
