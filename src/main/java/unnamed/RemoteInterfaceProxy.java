/*
 * Base for client-side Binder proxies. obtainRequestParcel starts a request headed by the
 * interface descriptor, and transactAndRead sends it, checks the reply for a remote exception and
 * returns the reply. The request is recycled inside transactAndRead, while the returned reply
 * belongs to the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceProxy implements IInterface {
    public final int version;
    public final IBinder binder;
    public final String descriptor;

    public RemoteInterfaceProxy(IBinder binder, String descriptor, int version) {
        this.version = version;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public Parcel transactAndRead(Parcel request, int transaction) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a synchronous call that waits for the reply.
            this.binder.transact(transaction, request, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException ex) {
            // The reply is recycled before rethrowing, so a runtime failure does not hold on to
            // it.
            reply.recycle();
            throw ex;
        } finally {
            // Runs on every path, so the request must not be reused after this call.
            request.recycle();
        }
        return reply;
    }

    @Override
    public final IBinder asBinder() {
        int version = this.version;
        return this.binder;
    }

    public Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // The descriptor is written first so the remote side can check the interface token before
        // reading arguments.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }
}
