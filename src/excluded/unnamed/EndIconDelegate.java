/*
 * Drives a clear-text end icon for a text field, meant to show only while the field or its
 * container has focus and holds text. The constructor resolves durations and easing from theme
 * attributes. setUpAnimators must run before animateEndIcon, because it builds the show set (scale
 * 0.8 to 1 plus fade in) and the fade-out animator that animateEndIcon starts and cancels. The
 * click and focus listeners handed out by the getters, and the animators' listeners, each receive
 * this delegate with a selector number.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.syvitro.kfandroid.R;

public final class EndIconDelegate extends EndIconBase {
    public final TimeInterpolator emphasizedInterpolator;
    public EditText editText;
    public ValueAnimator fadeOutAnimator;
    public final TimeInterpolator linearInterpolator;
    public AnimatorSet animatorSet = null;
    public final int hideDuration;
    public final int showDuration;
    /**
     * One FocusChangeListener instance serves both the end icon and the EditText, since both focus
     * getters return it.
     */
    public final ClickHandler clearClickListener = new ClickHandler(0, this);
    public final FocusChangeListener focusChangeListener = new FocusChangeListener(1, this);

    public EndIconDelegate(EndIconHost state) {
        super(state);
        // Both durations read motionDurationShort3 and differ only in the fallback argument, 100
        // versus 150.
        this.hideDuration = ViewUtils.resolveInt(state.getContext(), R.attr.motionDurationShort3, 100);
        this.showDuration = ViewUtils.resolveInt(state.getContext(), R.attr.motionDurationShort3, 150);
        this.linearInterpolator = CursorUtil.resolveInterpolator(state.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
        this.emphasizedInterpolator = CursorUtil.resolveInterpolator(state.getContext(), R.attr.motionEasingEmphasizedInterpolator, Interpolators.EMPHASIZED);
    }

    public final boolean shouldShowEndIcon() {
        // Before setEditText runs, editText is null and the result is false; an empty field hides
        // the icon even while focused.
        return editText != null && (editText.hasFocus() || container.hasFocus()) && editText.getText().length() > 0;
    }

    @Override
    public final void initialize() {
        // Animates only when the host has no EditText yet, toward the visibility shouldShowEndIcon
        // computes.
        if (state.editText != null) {
            return;
        }
        boolean showEndIcon = shouldShowEndIcon();
        animateEndIcon(showEndIcon);
    }

    @Override
    public final int getEndIconContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getEndIconDrawableRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return clearClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final void setEditText(EditText text) {
        this.editText = text;
        boolean showEndIcon = shouldShowEndIcon();
        // Sets visibility directly, without animation, so the icon starts in the state matching
        // the new field.
        layout.setEndIconVisible(showEndIcon);
    }

    @Override
    public final void onFocusChanged(boolean hasFocus) {
        if (state.editText == null) {
            return;
        }
        // The target is hasFocus itself, so the text length is not rechecked on this path.
        animateEndIcon(hasFocus);
    }

    @Override
    public final void setUpAnimators() {
        float f = 1.0f;
        // Show set: scale eases from 0.8 to 1 over showDuration, while alpha fades 0 to 1 linearly
        // over hideDuration; update selector 1 drives scale and selector 0 drives alpha.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, f);
        TimeInterpolator emphasized = this.emphasizedInterpolator;
        scaleAnimator.setInterpolator(emphasized);
        int scaleDuration = this.showDuration;
        scaleAnimator.setDuration(scaleDuration);
        scaleAnimator.addUpdateListener(new ValueUpdateListener(this, 1));
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, f);
        TimeInterpolator linear = this.linearInterpolator;
        alphaAnimator.setInterpolator(linear);
        int fadeDuration = this.hideDuration;
        alphaAnimator.setDuration(fadeDuration);
        alphaAnimator.addUpdateListener(new ValueUpdateListener(this, 0));
        AnimatorSet set = new AnimatorSet();
        this.animatorSet = set;
        set.playTogether(scaleAnimator, alphaAnimator);
        this.animatorSet.addListener(new AnimationEndListener(this, 0));
        // Fade-out reverses alpha from 1 to 0 with the same easing and duration, reusing update
        // selector 0; its end listener uses selector 1 against 0 for the show set.
        ValueAnimator fadeOutAnim = ValueAnimator.ofFloat(f, 0.0f);
        fadeOutAnim.setInterpolator(linear);
        fadeOutAnim.setDuration(fadeDuration);
        fadeOutAnim.addUpdateListener(new ValueUpdateListener(this, 0));
        this.fadeOutAnimator = fadeOutAnim;
        fadeOutAnim.addListener(new AnimationEndListener(this, 1));
    }

    @Override
    public final void requestEditTextLayout() {
        EditText editText = this.editText;
        if (editText == null) {
            return;
        }
        editText.post(new LayoutRunnable(6, this));
    }

    public final void animateEndIcon(boolean show) {
        // When the host's checked flag already matches the target, the chosen animation is started
        // and ended at once, jumping to its final values; for example, show with isEndIconChecked
        // true snaps the icon fully visible.
        boolean alreadyInState = state.isEndIconChecked() == show;
        // Showing while the show set is running does nothing; hiding always cancels the show set
        // and restarts the fade-out.
        if (show && !animatorSet.isRunning()) {
            fadeOutAnimator.cancel();
            animatorSet.start();
            if (alreadyInState) {
                animatorSet.end();
            }
        } else if (!show) {
            animatorSet.cancel();
            fadeOutAnimator.start();
            if (alreadyInState) {
                fadeOutAnimator.end();
            }
        }
    }
}
