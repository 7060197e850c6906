/*
 * Show strategy for an ExtendedFloatingActionButton. It supplies the show motion spec, makes the
 * button visible, and keeps the handler's delegate pointing at the running animator. The start and
 * end callbacks write 2 and 0 into the button's P field, and isCancelNeeded reads P together with
 * the visibility.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.syvitro.kfandroid.R;

public final class ExtendedFabShowStrategy extends ShowStrategy {
    public final ExtendedFloatingActionButton fab;

    public ExtendedFabShowStrategy(ExtendedFloatingActionButton fab, KcsResponseHandler showOrHideAnimationProvider) {
        super(fab, showOrHideAnimationProvider);
        this.fab = fab;
    }

    @Override
    public final int getDefaultMotionSpecResId() {
        return R.animator.mtrl_extended_fab_show_motion_spec;
    }

    @Override
    public final void onAnimationEnd() {
        this.handler.delegate = null;
        this.fab.P = 0;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        KcsResponseHandler fabAnimationProvider = this.handler;
        // Only one animator is kept: any previous one still stored is cancelled before the new one
        // replaces it.
        Animator currentAnimator = (Animator) fabAnimationProvider.delegate;
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        fabAnimationProvider.delegate = animator;
        ExtendedFloatingActionButton fab = this.fab;
        fab.setVisibility(0);
        fab.P = 2;
    }

    @Override
    public final void showNow() {
        View fabView = this.fab;
        // Shows the button at once, with visibility 0 (View.VISIBLE), full alpha and full scale,
        // without animation.
        fabView.setVisibility(0);
        fabView.setAlpha(1.0f);
        fabView.setScaleY(1.0f);
        fabView.setScaleX(1.0f);
    }

    @Override
    public final boolean isCancelNeeded() {
        ExtendedFloatingActionButton fab = this.fab;
        FabProperty property = ExtendedFloatingActionButton.i0;
        boolean visible = fab.getVisibility() == 0;
        int state = fab.P;
        // Example: an invisible button with P of 2 gives true, and a visible button gives true
        // unless P is 1.
        return !visible ? state == 2 : state != 1;
    }
}
