/*
 * Pre-draw hook with two modes chosen by switchingField. 0 tells a CoordinatorLayout its children
 * changed, and any other value finishes a pending overlay view transition on a
 * TransitionContainer. Every path returns true, so the draw always proceeds.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewGroup viewGroup;
    public final int switchingField;

    public PreDrawListener(final ViewGroup viewGroup, final int type) {
        this.switchingField = type;
        this.viewGroup = viewGroup;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.switchingField) {
            default:
            {
                final TransitionContainer transitionContainer = (TransitionContainer)this.viewGroup;
                transitionContainer.postInvalidateOnAnimation();
                final ViewGroup overlayParent = transitionContainer.overlayParent;
                // With no overlay parent there is nothing to finish, though the container was
                // still invalidated above.
                if (overlayParent == null) {
                    return true;
                }
                final View overlayView = transitionContainer.overlayView;
                // Ending the transition and clearing both fields makes the next pre-draw pass do
                // nothing until a new overlay is set.
                if (overlayView != null) {
                    overlayParent.endViewTransition(overlayView);
                    transitionContainer.overlayParent.postInvalidateOnAnimation();
                    transitionContainer.overlayParent = null;
                    transitionContainer.overlayView = null;
                    return true;
                }
                break;
            }
            case 0:
            {
                ((CoordinatorLayout)this.viewGroup).onChildViewsChanged(0);
                return true;
            }
        }
        return true;
    }
}
