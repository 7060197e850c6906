/*
 * Checks that both raw coordinates of one pointer in a MotionEvent are finite numbers.
 */
package unnamed;

import android.view.MotionEvent;

public final class PointerValidator {
    public static final PointerValidator INSTANCE = new PointerValidator();

    /**
     * Clears the sign bit of each raw coordinate's float bits and compares the result with
     * 2139095040, the bit pattern of positive infinity. Infinities and NaN therefore fail, and
     * every finite value passes.
     */
    public final boolean isPointerFinite(MotionEvent motionEvent, int pointerIndex) {
        return (Float.floatToRawIntBits(motionEvent.getRawX(pointerIndex)) & Integer.MAX_VALUE) < 2139095040 && (Float.floatToRawIntBits(motionEvent.getRawY(pointerIndex)) & Integer.MAX_VALUE) < 2139095040;
    }
}
