/*
 * Wraps a raw IBinder so it can be passed where an IInterface or RemoteInterface is expected;
 * asBinder returns the wrapped binder unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements RemoteInterface, IInterface {
    public final IBinder binder;

    public BinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override  // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
