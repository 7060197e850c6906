/*
 * Runnable that performs one media-browser client request against service state: kind 0 registers
 * a subscription to a parent id and loads its children, and kind 1 answers a custom action through
 * a ResultReceiver. The two constructors fix the kind and put the extra argument (a subscription
 * token or a result receiver) in payload. Both branches look up the calling client by the
 * Messenger binder held in callbacksHolder within the connections map of the ServiceState held in
 * serviceHolder, log a warning and stop if it is not registered, and set the service's
 * currentConnection for the duration of the work.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.support.v4.os.ResultReceiver;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BrowserCallbackTask implements Runnable {
    /**
     * 0 for a subscription, 1 for a custom action; set only by the constructors.
     */
    public final int kind;
    public final ByteCounter serviceHolder;
    public final ByteCounter callbacksHolder;
    public final Bundle extras;
    /**
     * Parent id for kind 0 and action name for kind 1; both are included in the warnings.
     */
    public final String id;
    /**
     * IBinder token for kind 0 and ResultReceiver for kind 1; run casts it according to the kind.
     */
    public final Object payload;

    public BrowserCallbackTask(ByteCounter serviceHolder, ByteCounter callbacksHolder, String id, Bundle extras, ResultReceiver resultReceiver) {
        this.kind = 1;
        this.serviceHolder = serviceHolder;
        this.callbacksHolder = callbacksHolder;
        this.id = id;
        this.extras = extras;
        this.payload = resultReceiver;
    }

    public BrowserCallbackTask(ByteCounter serviceHolder, ByteCounter callbacksHolder, String id, IBinder token, Bundle extras) {
        this.kind = 0;
        this.serviceHolder = serviceHolder;
        this.callbacksHolder = callbacksHolder;
        this.id = id;
        this.payload = token;
        this.extras = extras;
    }

    @Override
    public final void run() {
        int numberEntries = this.kind;
        Object obj = this.payload;
        String str = this.id;
        ByteCounter serviceHolder = this.serviceHolder;
        ByteCounter callbacksHolder = this.callbacksHolder;
        switch(numberEntries) {
            case 0: {
                IBinder binder = ((Messenger)callbacksHolder.value).getBinder();
                // Clients are keyed by their Messenger binder, so an unregistered caller yields
                // null here.
                ClientInfo clientInfo = (ClientInfo)((ServiceState)serviceHolder.value).connections.get(binder);
                if(clientInfo == null) {
                    SentryLogcatAdapter.w("MBServiceCompat", "addSubscription for callback that isn\'t registered id=" + str);
                    return;
                }
                HashMap subscriptions = clientInfo.subscriptions;
                ServiceState service = (ServiceState)serviceHolder.value;
                IBinder token = (IBinder)obj;
                String parentId = this.id;
                // A parent id with no subscriptions yet starts with a fresh empty list, which goes
                // into the map only when a subscription is added below.
                List callbacks = (List)subscriptions.get(parentId);
                if(callbacks == null) {
                    callbacks = new ArrayList();
                }
                // An identical subscription for the same binder is not added twice
                for(Object entry: callbacks) {
                    Subscription subscription = (Subscription)entry;
                    // Entries held by other tokens are skipped; for the same token, the options
                    // decide whether the request is a duplicate.
                    if(token == subscription.binder) {
                        Bundle options = (Bundle)subscription.options;
                        // Options count as equal when both are the same reference, when neither
                        // carries a page or page size, or when both carry the same page and page
                        // size; any match returns without adding. Example: stored options with
                        // PAGE 2 and a request with null extras continue the loop, so a second
                        // subscription is added.
                        if(this.extras != options) {
                            if(this.extras == null) {
                                // Called on the stored options before their page keys are read.
                                CloseableUtil.unparcel(options);
                                if(options.getInt("android.media.browse.extra.PAGE", -1) != -1 || options.getInt("android.media.browse.extra.PAGE_SIZE", -1) != -1) {
                                    continue;
                                }
                            }
                            else if(options == null) {
                                if(this.extras.getInt("android.media.browse.extra.PAGE", -1) != -1 || this.extras.getInt("android.media.browse.extra.PAGE_SIZE", -1) != -1) {
                                    continue;
                                }
                            }
                            else if(this.extras.getInt("android.media.browse.extra.PAGE", -1) != options.getInt("android.media.browse.extra.PAGE", -1) || this.extras.getInt("android.media.browse.extra.PAGE_SIZE", -1) != options.getInt("android.media.browse.extra.PAGE_SIZE", -1)) {
                                continue;
                            }
                        }
                        return;
                    }
                }
                // Reached only when the loop found no equal subscription for this token.
                callbacks.add(new Subscription(token, this.extras));
                subscriptions.put(parentId, callbacks);
                ChildLoadResult result = new ChildLoadResult(service, parentId, clientInfo, parentId, this.extras);
                // The requesting client is current only while the children are dispatched, then
                // cleared.
                service.currentConnection = clientInfo;
                if(this.extras == null) {
                    result.dispatch();
                }
                else {
                    // Non-null extras set flags to 1 before dispatching; null extras dispatch with
                    // the default flags.
                    result.flags = 1;
                    result.dispatch();
                }
                service.currentConnection = null;
                // If dispatch left done unset, the load neither sent nor detached its result,
                // which is reported through illegalState naming the package and id.
                if(!result.done) {
                    ErrorUtil.illegalState("onLoadChildren must call detach() or sendResult() before returning for package=", clientInfo.packageName, " id=", parentId);
                }
                service.currentConnection = null;
                return;
            }
            default: {
                IBinder binder = ((Messenger)callbacksHolder.value).getBinder();
                ClientInfo clientInfo = (ClientInfo)((ServiceState)serviceHolder.value).connections.get(binder);
                Bundle extras = this.extras;
                if(clientInfo == null) {
                    SentryLogcatAdapter.w("MBServiceCompat", "sendCustomAction for callback that isn\'t registered action=" + str + ", extras=" + extras);
                    return;
                }
                ServiceState service = (ServiceState)serviceHolder.value;
                // In kind 1 the payload is the ResultReceiver that gets the answer.
                ResultReceiver resultReceiver = (ResultReceiver)obj;
                service.currentConnection = clientInfo;
                // Both branches send result code -1 with a null bundle, whether or not extras were
                // supplied.
                if(extras == null) {
                    Bundle emptyExtras = Bundle.EMPTY;
                    resultReceiver.send(-1, null);
                }
                else {
                    resultReceiver.send(-1, null);
                }
                // Cleared after sending so the client is current only while this request runs.
                service.currentConnection = null;
            }
        }
    }
}
