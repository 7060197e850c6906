/*
 * Mutable timing fields for a fade, from which alphaAt computes opacity at a given time.
 */
package unnamed;

import androidx.core.math.MathUtils;

public final class FadeAnimationState {
    public int fadeInDuration;
    public int cycleCount;
    public float startScale;
    public float endScale;
    public long startTime;
    public long endTime;
    public long holdStartTime;
    public float holdAlpha;
    public int holdDuration;

    /**
     * Before startTime, alpha is 0. During the fade it rises linearly to 0.5. Once a non-negative
     * holdStartTime is reached, it ramps from 1 - holdAlpha up to 1. For example, fadeInDuration
     * 200 at 100 ms after start gives 0.25.
     */
    public final float alphaAt(long currentTime) {
        long startTime = this.startTime;
        if (currentTime < startTime) {
            return 0f;
        }
        long holdStartTime = this.holdStartTime;
        if (holdStartTime >= 0L && currentTime >= holdStartTime) {
            float holdAlpha = this.holdAlpha;
            float holdProgress = MathUtils.clamp((float) (currentTime - holdStartTime) / holdDuration, 0.0F, 1.0F);
            return holdProgress * holdAlpha + (1.0F - holdAlpha);
        }
        float fadeProgress = MathUtils.clamp((float) (currentTime - startTime) / fadeInDuration, 0.0F, 1.0F);
        return fadeProgress * 0.5F;
    }
}
