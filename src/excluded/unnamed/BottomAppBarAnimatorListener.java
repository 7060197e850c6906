/*
 * Reacts to the start or end of an animation on a BottomAppBar, and animationMode, fixed at
 * construction, picks the action. Mode 0 acts only at start. Modes 1 and 2 act only at end. Any
 * other mode passes the start on to the bar's z0 listener and moves its floating action button. An
 * end in any mode other than 1 or 2 falls through to the adapter's empty default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Both callbacks switch on this value. 0, 1 and 2 are named cases, and any other value, such
     * as 3, takes the default branch.
     */
    public final int animationMode;
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar, int i) {
        super();
        this.animationMode = i;
        this.bottomAppBar = bottomAppBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.animationMode) {
            case 1:
                int i = BottomAppBar.B0;
                this.bottomAppBar.f0 = null;
                return;
            case 2:
                int i2 = BottomAppBar.B0;
                BottomAppBar bottomAppBar = this.bottomAppBar;
                // t0 is reset before g0 is cleared, so a later mode 0 start sees t0 as false and
                // calls G again.
                bottomAppBar.t0 = false;
                bottomAppBar.g0 = null;
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.animationMode) {
            case 0:
                BottomAppBar bottomAppBar = this.bottomAppBar;
                // G is called with h0 and u0 only while t0 is false. The mode 2 end branch is what
                // sets t0 back to false.
                if (!bottomAppBar.t0) {
                    bottomAppBar.G(bottomAppBar.h0, bottomAppBar.u0);
                }
                break;
            case 1:
                int i = BottomAppBar.B0;
                break;
            case 2:
                int i2 = BottomAppBar.B0;
                break;
            default:
                BottomAppBar bottomAppBar2 = this.bottomAppBar;
                // The bar's z0 listener hears of the start first. If C() returns null or a view
                // that is not a FloatingActionButton, the translation step is skipped.
                bottomAppBar2.z0.onAnimationStart(animator);
                View fabView = bottomAppBar2.C();
                FloatingActionButton floatingActionButton = fabView instanceof FloatingActionButton ? (FloatingActionButton) fabView : null;
                if (floatingActionButton != null) {
                    floatingActionButton.setTranslationX(BottomAppBar.x(bottomAppBar2));
                }
                break;
        }
    }
}
