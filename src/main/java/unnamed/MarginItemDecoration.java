/*
 * Spaces RecyclerView items horizontally: every item gets a right margin and only the first a left
 * one, so gaps between items equal the margin rather than twice it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MarginItemDecoration extends RecyclerView.ItemDecoration {
    public final int margin;

    public MarginItemDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int margin = this.margin;
        if (childAdapterPosition == 0) {
            rect.left = margin;
        }
        rect.right = margin;
    }
}
