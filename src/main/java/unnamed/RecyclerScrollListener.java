package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Both callbacks are empty, so subclasses override only the one they need.
 */
public abstract class RecyclerScrollListener {

    /**
     * Called after the list has scrolled by dx and dy.
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    /**
     * Called when the scroll state of the list changes.
     */
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
