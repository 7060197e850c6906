/*
 * Removes a RecyclerView child by index, first notifying the view of the detach.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerChildRemover implements BoundsCheckCallback, ChildCallback {
    public final RecyclerView recyclerView;

    public RecyclerChildRemover(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void removeChildAt(int index) {
        RecyclerView parent = this.recyclerView;
        View childAt = parent.getChildAt(index);
        // A missing child skips the detach dispatch and the animation clearing, but removeViewAt
        // still runs with the index.
        if (childAt != null) {
            parent.dispatchChildDetached(childAt);
            childAt.clearAnimation();
        }
        parent.removeViewAt(index);
    }
}
