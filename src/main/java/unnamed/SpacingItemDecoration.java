/*
 * Gives each RecyclerView item equal side spacing and bottom spacing, plus extra top spacing for
 * the first item only.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int topSpacing;

    public SpacingItemDecoration(int spacing, int topSpacing) {
        this.spacing = spacing;
        this.topSpacing = topSpacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // getClass() on each argument throws NullPointerException early if it is null.
        rect.getClass();
        state.getClass();
        // Only adapter position 0 gets topSpacing; top is not set for any other item.
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            rect.top = this.topSpacing;
        }
        int spacing = this.spacing;
        // Sides get three times the spacing and the bottom gets one times, so spacing 4 gives 12
        // left and right and 4 below.
        rect.right = spacing * 3;
        rect.left = spacing * 3;
        rect.bottom = spacing;
    }
}
