/*
 * Animation listener with two modes chosen by the constructor. Kind 0, built with a target l and a
 * visibility, sets the target's a field visible on start and applies the stored visibility on end
 * unless the animation was canceled. Kind 1, built with a ViewAnimatorSet, reports the set's start
 * once and counts animator ends. On the last end it reports the end and resets itself and the set
 * for another run.
 */
package unnamed;

public final class ViewAnimationListener extends ViewAnimatorListenerAdapter {
    public final int kind;

    public final Object target;

    // Kind 0: the visibility to apply at the end; otherwise: number of finished animators.
    public int count;

    // Kind 0: the animation was canceled; otherwise: the start was already reported.
    public boolean handled;

    @Override
    public void onAnimationCancel() {
        switch (this.kind) {
            case 0:
                this.handled = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((androidx.appcompat.widget.l) target).a.setVisibility(0);
                return;
            default:
                if (!this.handled) {
                    this.handled = true;
                    AnimationStateListener listener = ((ViewAnimatorSet) target).listener;
                    if (listener != null) {
                        listener.onAnimationStart();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                if (!this.handled) {
                    ((androidx.appcompat.widget.l) target).a.setVisibility(this.count);
                    return;
                }
                return;
            default:
                ViewAnimatorSet animatorSet = (ViewAnimatorSet) target;
                int finished = this.count + 1;
                this.count = finished;
                // With three animators, the third end fires the listener; the count, the start
                // flag and the set's started flag then reset, so the next run counts from 0 and
                // reports its start again.
                if (finished == animatorSet.animators.size()) {
                    AnimationStateListener listener = animatorSet.listener;
                    if (listener != null) {
                        listener.onAnimationEnd();
                    }
                    this.count = 0;
                    this.handled = false;
                    animatorSet.started = false;
                    return;
                }
                return;
        }
    }

    public ViewAnimationListener(ViewAnimatorSet animatorSet) {
        this.kind = 1;
        this.target = animatorSet;
        this.handled = false;
        this.count = 0;
    }

    public ViewAnimationListener(androidx.appcompat.widget.l toolbarWrapper, int visibility) {
        this.kind = 0;
        this.target = toolbarWrapper;
        this.count = visibility;
        this.handled = false;
    }
}
