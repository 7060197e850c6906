/*
 * Records a RecyclerView item view's left and top edges, relative to its parent, in mutable fields
 * that each capturePosition call overwrites.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewPosition {

    public int left;
    public int top;

    public final void capturePosition(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }
}
