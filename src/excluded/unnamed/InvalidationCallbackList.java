/*
 * Remote callback list tied to a Room multi-instance invalidation service. When a registered
 * callback's process dies, the Integer cookie it was registered with is passed to remove on the
 * service's d.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService mService;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        mService = service;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        mService.d.remove((Integer) cookie);
    }
}
