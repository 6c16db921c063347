package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

public final class WebContentBindingImpl extends WebContentBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0, and this class only writes 0 to it, so hasPendingBindings() stays false unless a bit is set
     * elsewhere.
     */
    public long dirtyFlags;

    static {
        // The table is filled even though the constructor takes its views directly.
        VIEW_IDS.put(2131362907, 1);
        VIEW_IDS.put(2131362613, 2);
    }

    public WebContentBindingImpl(DataBindingComponent component, View view, ProgressBar progressBar, WebView webView) {
        super(component, view, progressBar, webView);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // The layout has no variables: there is nothing to bind again.
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
