package unnamed;

import android.widget.PopupWindow;

/**
 * Sets whether a PopupWindow is touch-modal.
 */
public abstract class PopupWindowHelper {
    public static void setTouchModal(PopupWindow popupWindow, boolean touchModal) {
        popupWindow.setTouchModal(touchModal);
    }
}
