package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import j2.b;
import j2.d_2;

/**
 * Holds the loading bar and web view; the subclass receives both directly rather than through a
 * bindings array.
 */
public abstract class WebContentBinding extends d_2 {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final ProgressBar loadingBar;
    public final WebView webView;

    public WebContentBinding(b component, View view, ProgressBar progressBar, WebView webView) {
        super(component, view, 0);
        this.loadingBar = progressBar;
        this.webView = webView;
    }

}
