/*
 * Shows an action-menu popup for an owner androidx.appcompat.widget.b, in one of two variants
 * chosen by the constructor. Variant 1 shows a whole Menu with a fixed drop-down gravity, and
 * variant 0 shows a submenu. Both forward the owner's E as the presenter callback, and onDismiss
 * clears the owner's matching field before the base dismissal runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.syvitro.kfandroid.R;

public final class OverflowMenuPopup extends MenuPopupHelperBase {
    public final int variant;
    public final androidx.appcompat.widget.b owner;

    public OverflowMenuPopup(androidx.appcompat.widget.b anchorMenu, Context context, Menu menu, View view) {
        this.variant = 1;
        this.owner = anchorMenu;
        super(context, menu, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.dropDownGravity = 8388613;
        presenterCallback = anchorMenu.E;
        MenuPopupBase popup = this.popup;
        // The base class may leave popup null, so the callback is set on it only when it exists.
        if (popup != null) {
            popup.setCallback(anchorMenu.E);
        }
    }

    @Override
    public final void onDismiss() {
        androidx.appcompat.widget.b owner = this.owner;
        switch (variant) {
            // Variant 0 clears the owner's B and F; the other variant closes the owner's menu g,
            // when present, with true and clears A.
            case 0 -> {
                owner.B = null;
                owner.F = 0;
                super.onDismiss();
            }
            default -> {
                Menu menu = owner.g;
                if (menu != null) {
                    menu.close(true);
                }
                owner.A = null;
                super.onDismiss();
            }
        }
    }

    public OverflowMenuPopup(androidx.appcompat.widget.b anchorMenu, Context context, SubMenuModel subMenu, View view) {
        this.variant = 0;
        this.owner = anchorMenu;
        super(context, subMenu, view, false, R.attr.actionOverflowMenuStyle, 0);
        // Unless flag 32 is set on the submenu's item, the popup anchors to the owner's q, or to o
        // when q is null.
        if ((subMenu.item.flags & 32) != 32) {
            View overflowButton = anchorMenu.q;
            anchorView = overflowButton == null ? (View) anchorMenu.o : overflowButton;
        }
        presenterCallback = anchorMenu.E;
        MenuPopupBase popup = this.popup;
        if (popup != null) {
            popup.setCallback(anchorMenu.E);
        }
    }
}
