/*
 * Exposes one float property of three kinds of object, chosen by kind. Kind 0 maps a
 * DeterminateProgressDrawable's indicator fraction onto a 0–10000 level, kind 1 reads and writes a
 * ProgressIndicatorSpec fraction directly, and any other kind goes through the MaterialButton
 * accessors. For kind 0, setting the value also decides whether the indicator's amplitude should
 * show and animates toward that target.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.google.android.material.button.MaterialButton;
import com.syvitro.kfandroid.R;

public final class FloatPropertyAdapter extends FloatPropertyBase {

    public final int kind;

    public FloatPropertyAdapter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final float getValue(Object object) {
        switch (this.kind) {
            case 0:
                // Scales the fraction up by 10000, e.g. 0.25 reads as 2500.
                return ((DeterminateProgressDrawable)object).activeIndicator.fraction * 10000.0F;
            case 1:
                return ((ProgressIndicatorSpec)object).fraction;
            default:
                return MaterialButton.a((MaterialButton)object);
        }
    }

    @Override
    public final void setValue(Object object, float value) {
        switch (this.kind) {
            case 0:
                DeterminateProgressDrawable drawable = (DeterminateProgressDrawable)object;
                // Stores the value scaled back down, e.g. 2500 becomes 0.25; level is the value
                // truncated to int for the threshold test below.
                drawable.activeIndicator.fraction = value / 10000.0F;
                drawable.invalidateSelf();
                int level = (int)value;
                // When animations are disabled, only the fraction changes and the amplitude is
                // left as it was.
                if (drawable.durationScaleProvider.areAnimationsEnabled(true)) {
                    Context context = drawable.context;
                    // Created once per drawable: a 500 ms animator from 0 to 1, plus standard and
                    // accelerate interpolators resolved from the theme with linear as fallback.
                    if (drawable.amplitudeAnimator == null) {
                        LinearInterpolator linear = AnimationInterpolators.LINEAR;
                        drawable.standardInterpolator = CursorUtil.resolveThemeInterpolator(context, R.attr.motionEasingStandardInterpolator, linear);
                        drawable.accelerateInterpolator = CursorUtil.resolveThemeInterpolator(context, R.attr.motionEasingEmphasizedAccelerateInterpolator, linear);
                        drawable.amplitudeAnimator = new ValueAnimator();
                        drawable.amplitudeAnimator.setDuration(500L);
                        drawable.amplitudeAnimator.setFloatValues(new float[]{0.0F, 1.0F});
                        drawable.amplitudeAnimator.setInterpolator(null);
                        drawable.amplitudeAnimator.addUpdateListener(new UpdateListener(2, drawable));
                    }

                    // The amplitude is only shown while the level lies between 10% and 90%.
                    float target;
                    // e.g. level 500 gives target 0 and level 5000 gives target 1.
                    if (level >= 1000 && level <= 9000) {
                        target = 1.0F;
                    } else {
                        target = 0.0F;
                    }

                    float current = drawable.targetAmplitude;
                    ValueAnimator animator = drawable.amplitudeAnimator;
                    // On a change of target, a running animation is cancelled; the animator then
                    // plays forward with the standard interpolator to show, or in reverse with the
                    // accelerate interpolator to hide.
                    if (target != current) {
                        if (animator.isRunning()) {
                            drawable.amplitudeAnimator.cancel();
                        }

                        drawable.targetAmplitude = target;
                        if (target == 1.0F) {
                            drawable.amplitudeInterpolator = drawable.standardInterpolator;
                            drawable.amplitudeAnimator.start();
                        } else {
                            drawable.amplitudeInterpolator = drawable.accelerateInterpolator;
                            drawable.amplitudeAnimator.reverse();
                        }
                    } else if (!animator.isRunning()) {
                        drawable.activeIndicator.amplitude = target;
                        drawable.invalidateSelf();
                    }
                }
                break;
            case 1:
                ((ProgressIndicatorSpec)object).setFraction(value);
                break;
            default:
                MaterialButton.b((MaterialButton)object, value);
        }
    }
}
