/*
 * Relays an action provider's visibility changes to a menu. When a listener is attached, its
 * model's menu gets pendingVisible set and is refreshed with true; with no listener the change is
 * dropped.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityAdapter extends ChooserState implements ActionProvider.VisibilityListener {
    public final ActionProvider actionProvider;
    /**
     * The constructor does not set this, so visibility events are ignored until it is assigned.
     */
    public ByteCounter listener;

    public ActionProviderVisibilityAdapter(ActionMenuHost host, ActionProvider actionProvider) {
        super();
        this.actionProvider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean visible) {
        ByteCounter listener = this.listener;
        if (listener != null) {
            MenuItemModel item = (MenuItemModel) listener.model;
            InspectableNode menu = item.menu;
            menu.pendingVisible = true;
            menu.refresh(true);
        }
    }
}
