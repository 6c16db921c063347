package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import j2.b;

public final class WebContentBindingImpl extends WebContentBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0, and this class only writes 0 to it, so D() stays false unless a bit is set
     * elsewhere.
     */
    public long dirtyFlags;

    static {
        // The table is filled even though the constructor takes its views directly.
        VIEW_IDS.put(2131362907, 1);
        VIEW_IDS.put(2131362613, 2);
    }

    public WebContentBindingImpl(b component, View view, ProgressBar progressBar, WebView webView) {
        super(component, view, progressBar, webView);

    }

    @Override
    public final void B() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
