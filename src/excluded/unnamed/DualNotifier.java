/*
 * A submenu model that mirrors each selection change onto its parent menu.
 */
package unnamed;

import android.content.Context;

public final class DualNotifier extends SubMenuModel {
    public final int mode;

    public DualNotifier(Context context, MenuModel menu, MenuItemModel menuItemModel, int mode) {
        super(context, menu, menuItemModel);
        this.mode = mode;
    }

    @Override
    public final void setSelectedState(boolean isSelected) {
        int mode = this.mode;
        MenuModel menu = parentMenu;
        // Both branches behave alike for any mode: the state is first applied through the
        // superclass, then passed to the parent menu.
        switch (mode) {
            case 0:
                super.setSelectedState(isSelected);
                menu.setSelectedState(isSelected);
                break;
            default:
                super.setSelectedState(isSelected);
                menu.setSelectedState(isSelected);
                break;
        }
    }
}
