/*
 * Reacts to accessibility touch-exploration changes for one of two hide-on-scroll behaviors,
 * chosen by kind: 0 selects HideBottomViewOnScrollBehavior and any other value selects
 * HideViewOnScrollBehavior. When exploration turns on and the behavior's state field reads 1, it
 * calls the behavior's method with the stored view. Turning exploration off does nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnScrollTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final int kind;
    public final CoordinatorLayout.Behavior behavior;
    public final View view;

    public HideOnScrollTouchListener(CoordinatorLayout.Behavior behavior, View view, int kind) {
        this.kind = kind;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        CoordinatorLayout.Behavior currentBehavior = this.behavior;
        View currentView = this.view;

        // The behavior must match kind, because each branch casts it and a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                HideBottomViewOnScrollBehavior bottomBehavior = (HideBottomViewOnScrollBehavior) currentBehavior;
                if (enabled && bottomBehavior.q == 1) {
                    bottomBehavior.w(currentView);
                    return;
                }
                return;
            default:
                HideViewOnScrollBehavior viewBehavior = (HideViewOnScrollBehavior) currentBehavior;
                // The second kind also requires the behavior's h flag to be set before it acts.
                if (viewBehavior.h && enabled && viewBehavior.r == 1) {
                    viewBehavior.x(currentView);
                    return;
                }
                return;
        }
    }
}
