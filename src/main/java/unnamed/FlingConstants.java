/*
 * Reads the platform scroll friction once at class load and derives the fling deceleration
 * exponent ln(0.78)/ln(0.9), about 2.358, and that exponent minus one.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {

    public static final float scrollFriction;
    public static final double DECELERATION_RATE;
    public static final double mDecelerationRateMinusOne;

    static {
        float friction = ViewConfiguration.getScrollFriction();
        scrollFriction = friction;
        double rate = Math.log(0.78d) / Math.log(0.9d);
        DECELERATION_RATE = rate;
        mDecelerationRateMinusOne = rate - 1.0d;
    }
}
