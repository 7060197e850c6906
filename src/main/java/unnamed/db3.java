package unnamed;

import android.widget.PopupWindow;

/**
 * Sets whether a PopupWindow is touch-modal.
 */
public abstract class db3 {
    public static void a(PopupWindow popupWindow, boolean z) {
        popupWindow.setTouchModal(z);
    }
}
