/*
 * Base binding for a layout holding a ProgressBar and a WebView, with a static factory that
 * inflates that layout and wraps its views in WebContentBindingImpl.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravevan.myapplication.R;

public abstract class WebContentBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final ProgressBar loadingBar;
    public final WebView webView;

    public WebContentBinding(DataBindingComponent component, View view, ProgressBar progressBar, WebView webView) {
        super(component, view, 0);
        this.loadingBar = progressBar;
        this.webView = webView;
    }

    public static WebContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply layout params,
        // and the flag then decides whether the root is added by hand; a true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.web_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new WebContentBindingImpl(null, root, root.findViewById(R.id.loading_bar), root.findViewById(R.id.web_view));
    }

}
