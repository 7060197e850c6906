/*
 * Passes animation settings to a view's ViewPropertyAnimator while holding the view only through a
 * WeakReference, so the helper does not keep the view alive. Every method does nothing once the
 * view has been collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorHelper {
    public final WeakReference<View> viewRef;

    public ViewPropertyAnimatorHelper(View view) {
        viewRef = new WeakReference<>(view);
    }

    public final void setListener2(ViewAnimationListener listener) {
        View view = viewRef.get();
        if (view != null) {
            if (listener != null) {
                // The listener is wrapped, together with the view, in a BaseAnimatorCallback1;
                // passing null clears any listener instead.
                view.animate().setListener(new BaseAnimatorCallback1(3,listener,view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setDuration2(long duration) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    /**
     * This only sets the target value; the animator starts the animation itself on a later frame.
     */
    public final void setTranslationY(float translationY) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
    }

    public final void setAlpha(float alpha) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
    }

    public final void cancelAnimation() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }
}
