/*
 * Defers one update of an ActionMenuView's horizontal translation. The bar, menu view, offset and
 * flag are captured at construction and handed to the bar's own calculation only when run
 * executes.
 */
package unnamed;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarTranslateTask implements Runnable {
    public final boolean animate;
    public final ActionMenuView menuView;
    public final int offset;
    public final BottomAppBar bottomAppBar;

    public BottomAppBarTranslateTask(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int i, boolean z) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.offset = i;
        this.animate = z;
    }

    @Override
    public final void run() {
        // The translation is computed when run executes, so it reflects the bar's state at that
        // moment and not at construction.
        this.menuView.setTranslationX(this.bottomAppBar.getActionMenuViewTranslationX(this.menuView, this.offset, this.animate));
    }
}
