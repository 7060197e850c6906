/*
 * Runs one media browser request for a connected client: taskType 0 is an item lookup and taskType
 * 1 a search, each set by its own constructor. run takes the service from serviceRef and the
 * client Messenger from callbackRef, then finds the client record in the service's connections map
 * under the binder of that Messenger. While the receiver is called, the record is stored as the
 * service's currentConnection, and it is set back to null right afterwards. For a binder that is
 * not in the map, the receiver is never called, and a message naming the query or id is built
 * instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.support.v4.os.ResultReceiver;

public final class MediaBrowserTask implements Runnable {
    /**
     * run handles 0 as an item lookup and any other value as a search.
     */
    public final int taskType;
    public final DispatcherHolder serviceRef;
    public final DispatcherHolder callbackRef;
    public final String query;
    public final ResultReceiver receiver;

    /**
     * Lookup variant: query carries the id of the requested item.
     */
    public MediaBrowserTask(DispatcherHolder serviceRef, DispatcherHolder callbackRef, String query, ResultReceiver receiver) {
        this.taskType = 0;
        this.serviceRef = serviceRef;
        this.callbackRef = callbackRef;
        this.query = query;
        this.receiver = receiver;
    }

    /**
     * Search variant: query carries the search text.
     */
    public MediaBrowserTask(DispatcherHolder serviceRef, DispatcherHolder callbackRef, String query, Bundle extras, ResultReceiver receiver) {
        this.taskType = 1;
        this.serviceRef = serviceRef;
        this.callbackRef = callbackRef;
        this.query = query;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        ResultReceiver resultReceiver;
        switch (taskType) {
            case 0: {
                DispatcherHolder holder = this.serviceRef;
                // callbackRef must hold a Messenger and serviceRef a MediaBrowserServiceImpl, or
                // these casts throw ClassCastException.
                IBinder binder = ((Messenger) this.callbackRef.value).getBinder();
                MediaBrowserServiceImpl impl = (MediaBrowserServiceImpl) holder.value;
                // A request is matched only to the client that registered with this same binder;
                // null means it is unregistered.
                ServiceClient info = (ServiceClient) impl.connections.get(binder);
                resultReceiver = this.receiver;
                if (info != null) {
                    // Code run during the receiver call can read currentConnection to see which
                    // client is being served.
                    impl.currentConnection = info;
                    if ((2 & 2) != 0) {
                        resultReceiver.c(-1, null);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("media_item", null);
                        resultReceiver.c(0, bundle);
                    }
                    impl.currentConnection = null;
                } else {
                    io.sentry.android.core.o0.q("MBServiceCompat", "getMediaItem for callback that isn't registered id=" + this.query);
                }
                break;
            }
            default: {
                DispatcherHolder holder = this.serviceRef;
                IBinder binder = ((Messenger) this.callbackRef.value).getBinder();
                MediaBrowserServiceImpl impl = (MediaBrowserServiceImpl) holder.value;
                // Same binder lookup as the lookup case; only the message for an unknown client
                // differs.
                ServiceClient info = (ServiceClient) impl.connections.get(binder);
                String s = this.query;
                resultReceiver = this.receiver;
                if (info != null) {
                    impl.currentConnection = info;
                    resultReceiver.c(-1, null);
                    impl.currentConnection = null;
                } else {
                    io.sentry.android.core.o0.q("MBServiceCompat", "search for callback that isn't registered query=" + s);
                }
                break;
            }
        }
    }
}
