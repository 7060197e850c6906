package unnamed;

import android.graphics.Canvas;

/**
 * Implements a Canvas that always reports itself as hardware-accelerated, whatever it draws into.
 */
public final class HardwareCanvas extends Canvas {
    @Override
    public final boolean isHardwareAccelerated() {
        return true;
    }
}
