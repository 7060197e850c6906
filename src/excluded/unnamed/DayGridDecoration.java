/*
 * RecyclerView decoration whose drawing hook b checks the types of the attached adapter and layout
 * manager.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DayGridDecoration extends androidx.recyclerview.widget.o {
    @Override
    public final void b(Canvas canvas, RecyclerView recyclerView) {
        // Both checks must pass before either cast. With any other adapter or layout manager, or
        // with none attached, the method returns without touching the canvas.
        if ((recyclerView.getAdapter() instanceof com.google.android.material.datepicker.l) && (recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            com.google.android.material.datepicker.l adapter = (com.google.android.material.datepicker.l) recyclerView.getAdapter();
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            throw null;
        }
    }
}
