/*
 * Shared spring animation specs built from a damping ratio and a stiffness. A damping ratio of 0.9
 * gives a slight overshoot, while 1.0 is critically damped and settles without overshoot. Higher
 * stiffness, from 300 up to 3800, makes the spring settle faster.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

public final class SpringSpecs {
    public static final SpringSpecs INSTANCE = new SpringSpecs();
    /**
     * The null visibility threshold leaves the spring's default threshold in place.
     */
    public static final SpringSpec bouncyHigh = AnimationSpecKt.spring(0.9f, 1400.0f, null);
    public static final SpringSpec bouncyLow = AnimationSpecKt.spring(0.9f, 300.0f, null);
    public static final SpringSpec bouncyMedium = AnimationSpecKt.spring(0.9f, 700.0f, null);
    public static final SpringSpec noBouncyFast = AnimationSpecKt.spring(1.0f, 1600.0f, null);
    public static final SpringSpec noBouncyFastest = AnimationSpecKt.spring(1.0f, 3800.0f, null);
    public static final SpringSpec noBouncyMedium = AnimationSpecKt.spring(1.0f, 800.0f, null);
}
