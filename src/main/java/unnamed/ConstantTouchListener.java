/*
 * Touch listener whose answer depends only on mode. Modes 0 and 1 consume every event by returning
 * true, any other mode returns false, and the view and event are never examined.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConstantTouchListener implements View.OnTouchListener {
    public final int mode;

    public ConstantTouchListener(int mode) {
        this.mode = mode;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                return false;
        }
        return true;
    }
}
