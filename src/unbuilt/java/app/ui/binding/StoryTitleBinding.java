/*
 * Abstract binding for a single story title view plus a nullable story. StoryTitleBindingImpl
 * implements setStory and copies the story's title into titleView during executeBindings().
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravevan.domain.model.newStory.NewStory;

public abstract class StoryTitleBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final TextView titleView;
    /**
     * Written by setStory; when null, the title pass hands null to a_2.a.
     */
    public NewStory story;

    /**
     * The textView argument is stored as titleView.
     */
    public StoryTitleBinding(DataBindingComponent component, View view, TextView textView) {
        super(component, view, 0);
        this.titleView = textView;
    }

    public abstract void setStory(@Nullable NewStory newStory);

}
