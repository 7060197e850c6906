/*
 * Defers one behavior update on an anchor view until the next pre-draw pass. On that pass the
 * listener unregisters itself, so it runs at most once. It then calls w on the behavior only if
 * the behavior's field a still equals targetState.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandableBehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final int targetState;
    public final fh1 fab;

    public ExpandableBehaviorPreDrawListener(ExpandableBehavior expandableBehavior, View view, int i, fh1 widget) {
        this.behavior = expandableBehavior;
        this.anchorView = view;
        this.targetState = i;
        this.fab = widget;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (this.behavior.a == this.targetState) {
            ExpandableBehavior expandableBehavior = this.behavior;
            View view = this.anchorView;
            // fab must be a FloatingActionButton at runtime, or this cast throws.
            FloatingActionButton floatingActionButton = (FloatingActionButton) this.fab;
            expandableBehavior.w((View) floatingActionButton, view, floatingActionButton.v.a, false);
            // Under the Android contract, returning false cancels the current draw pass, and both
            // paths do so.
            return false;
        }
        return false;
    }
}
