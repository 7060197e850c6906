/*
 * Lays out quiz-section items in a grid and forces each child's width to a fixed fraction of the
 * layout's own width.
 */
package com.syvitro.kfandroid.catalog;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalQuizSectionLayoutManager extends GridLayoutManager {
    // Each item takes 90% of the layout width
    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(layoutParams, "lp");
        // RecyclerView calls this whenever it validates a child's params, and returning true keeps
        // the changed params. The cast truncates, so a width of 1001 gives 900.
        layoutParams.width = (int) (((double) getWidth()) * 0.9d);
        return true;
    }

    public HorizontalQuizSectionLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
