/*
 * An EdgeEffect that resets pullDistance to zero on each pull, release and absorb before
 * delegating to the platform behavior. It records the display density once, at construction.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class StretchEdgeEffect extends EdgeEffect {
    public float pullDistance;
    public final float displayDensity;

    @Override
    public final void onAbsorb(int velocity) {
        this.pullDistance = 0.0f;
        super.onAbsorb(velocity);
    }


    @Override
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }
    
    public StretchEdgeEffect(Context context) {
        super(context);
        ColorFactory colorFactory = ColorFactory.get(context);
        // Density is read once from ColorFactory for this context and scaled by 1.0, so the final
        // field keeps that value.
        this.displayDensity = colorFactory.density * 1.0f;
    }
}
