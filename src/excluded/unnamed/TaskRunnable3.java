/*
 * Packs one of several deferred actions into a single Runnable: kind picks the branch in run, and
 * four untyped slots hold that branch's arguments, which are cast back to concrete types only when
 * run executes. The four-argument constructor fixes kind at 2, which falls to the animation
 * branch. The general constructor takes kind directly, so its callers must supply slot objects of
 * the types the chosen branch casts to, or run throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.IBinder;
import android.os.Messenger;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

// kind 0 opens a submenu, kind 1 removes a subscription, any other kind starts an animation.
public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The general constructor fills first through fourth in parameter order, while the view
     * constructor puts the animator in first and the view in second.
     */
    public final Object first;

    public TaskRunnable3(View view, AlphaHolder alphaHolder, Lock lock, ValueAnimator valueAnimator) {
        kind = 2;
        second = view;
        third = alphaHolder;
        fourth = lock;
        first = valueAnimator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean removed = false;
        switch (kind) {
            case 0:
                MenuPopup menuPopup = (MenuPopup) ((KcsResponseHandler) first).delegate;
                MenuItemModel menuItemModel = (MenuItemModel) third;
                MenuItemHolder menuItemHolder = (MenuItemHolder) second;
                if (menuItemHolder != null) {
                    // The flag is true only while close(false) runs, so code reached from that
                    // close sees it set and later code sees it cleared.
                    menuPopup.closingImmediately = true;
                    menuItemHolder.menu.close(false);
                    menuPopup.closingImmediately = false;
                }
                // The item action runs only for an enabled item with a submenu; otherwise the
                // runnable only closes the old submenu, if there is one.
                if (menuItemModel.isEnabled() && menuItemModel.hasSubMenu()) {
                    ((Menu) fourth).performItemAction(menuItemModel, null, 4);
                    return;
                }
                return;
            case 1:
                String id = (String) third;
                // The connection is looked up by the binder of the Messenger held in the second
                // slot.
                IBinder binder = ((Messenger) ((DispatcherHolder) second).value).getBinder();
                DispatcherHolder dispatcher = (DispatcherHolder) first;
                BrowserConnection connection = (BrowserConnection) ((BrowserService) dispatcher.value).connections.get(binder);
                if (connection == null) {
                    io.sentry.android.core.o0.q("MBServiceCompat", "removeSubscription for callback that isn't registered id=" + id);
                } else {
                    HashMap subscriptions = connection.subscriptions;
                    BrowserService service = (BrowserService) dispatcher.value;
                    IBinder token = (IBinder) fourth;
                    try {
                        // A null token drops every subscription for the id; otherwise only entries
                        // whose first element is that exact token, compared by reference, are
                        // removed.
                        if (token == null) {
                            removed = subscriptions.remove(id) != null;
                        } else {
                            List list = (List) subscriptions.get(id);
                            if (list != null) {
                                Iterator iterator = list.iterator();
                                boolean found = false;
                                while (iterator.hasNext()) {
                                    if (token == ((ObjectPair) iterator.next()).first) {
                                        iterator.remove();
                                        found = true;
                                    }
                                }
                                // An id whose list becomes empty is removed, so the map holds no
                                // empty lists.
                                if (list.isEmpty()) {
                                    subscriptions.remove(id);
                                }
                                removed = found;
                            }
                        }
                    } finally {
                        // This runs even if the removal throws, so currentConnection is always
                        // cleared.
                        service.currentConnection = null;
                    }
                    // An unknown id or an unmatched token only logs a warning, and nothing is
                    // thrown.
                    if (!removed) {
                        io.sentry.android.core.o0.q("MBServiceCompat", "removeSubscription called for " + id + " which is not subscribed");
                    }
                }
                return;
            default:
                ViewTransitionUtils.apply((View) second, (AlphaHolder) third, (Lock) fourth);
                ((ValueAnimator) first).start();
                return;
        }
    }

    public TaskRunnable3(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
