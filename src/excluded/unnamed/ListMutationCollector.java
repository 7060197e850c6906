/*
 * Flow collector that keeps a caller-supplied list of active notifications in step with the
 * notifications it receives, and publishes whether that list is non-empty to hasItems. kind 0
 * tracks add and remove notifications, while any other kind tracks start, end and cancel
 * notifications.
 */
package unnamed;

import java.util.ArrayList;

public final class ListMutationCollector implements FlowCollector {

    public final int kind;
    public final ArrayList items;
    public final MutableState hasItems;

    public ListMutationCollector(final ArrayList items, final MutableState hasItems, int kind) {
        this.kind = kind;
        this.items = items;
        this.hasItems = hasItems;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        int id = kind;
        final Pair pair = Pair.INSTANCE;

        switch (id) {
            case 0: {
                NotificationWithData notification = (NotificationWithData) value;
                if (notification instanceof AddNotification) {
                    items.add(notification);
                } else if (notification instanceof RemoveNotification) {
                    // ArrayList.remove(Object) drops the first element equal to origin; an origin
                    // that is not in the list leaves the list unchanged.
                    items.remove(((RemoveNotification) notification).origin);
                }
                // Runs for every notification, including types that change nothing, so hasItems is
                // refreshed on each emit.
                hasItems.setValue(!items.isEmpty());
                return pair;
            }
            default: {
                NotificationWithData notification = (NotificationWithData) value;
                if (notification instanceof StartNotification) {
                    items.add(notification);
                } else if (notification instanceof EndNotification) {
                    items.remove(((EndNotification) notification).origin);
                } else if (notification instanceof CancelNotification) {
                    items.remove(((CancelNotification) notification).origin);
                }
                hasItems.setValue(!items.isEmpty());
                return pair;
            }
        }
    }
}
