/*
 * Groups a root ConstraintLayout with a RecyclerView, a ProgressBar and a SwipeRefreshLayout as
 * final public fields, stored unchanged by the constructor; only the root is marked @NonNull.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListViews {
    public final ConstraintLayout rootLayout;
    public final RecyclerView listView;
    public final ProgressBar loadingBar;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The parameter order is not the field order, since the loading bar comes before the list
     * view.
     */
    public ListViews(@NonNull ConstraintLayout root, ProgressBar loadingBar,
                     RecyclerView listView, SwipeRefreshLayout refreshLayout) {
        this.rootLayout = root;
        this.loadingBar = loadingBar;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

}
