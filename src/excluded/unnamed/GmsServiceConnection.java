/*
 * Bridges Android's service binding callbacks to the client object, doing only brief work under
 * the client's locks and passing everything else to the client's Handler e as numbered messages. A
 * successful bind stores a broker proxy in h under lock g and posts message 7 carrying a
 * ConnectionStartTask. A disconnect clears h under the same lock and posts message 6. A null
 * binder posts 4 or 5, depending on the client's m value.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final int connectionId;
    public final com.google.android.gms.common.internal.a client;

    public GmsServiceConnection(com.google.android.gms.common.internal.a client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // With no binder there is no interface to wrap. The message code depends on m, read under
        // lock f; when m equals 3, the t flag is also set. arg1 comes from v and arg2 is 16.
        if (iBinder == null) {
            com.google.android.gms.common.internal.a gmsClient = this.client;
            int connectionState;
            synchronized (gmsClient.f) {
                connectionState = gmsClient.m;
            }
            int what;
            if (connectionState == 3) {
                this.client.t = true;
                what = 5;
            } else {
                what = 4;
            }
            Handler handler = this.client.e;
            handler.sendMessage(handler.obtainMessage(what, this.client.v.get(), 16));
            return;
        }
        synchronized (this.client.g) {
            com.google.android.gms.common.internal.a gmsClient = this.client;
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // queryLocalInterface returns an object only when the service lives in the same
            // process; that object is reused directly instead of being wrapped in a new proxy.
            if (queryLocalInterface != null && (queryLocalInterface instanceof GmsServiceBrokerProxy)) {
                gmsClient.h = (GmsServiceBrokerProxy) queryLocalInterface;
            } else {
                gmsClient.h = new GmsServiceBrokerProxy(iBinder);
            }
        }
        com.google.android.gms.common.internal.a connectedClient = this.client;
        int id = this.connectionId;
        ConnectionStartTask connectionStartTask = new ConnectionStartTask(connectedClient, 0, null);
        Handler handler2 = connectedClient.e;
        handler2.sendMessage(handler2.obtainMessage(7, id, -1, connectionStartTask));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.client.g) {
            this.client.h = null;
        }
        com.google.android.gms.common.internal.a gmsClient = this.client;
        int id = this.connectionId;
        Handler handler = gmsClient.e;
        handler.sendMessage(handler.obtainMessage(6, id, 1));
    }
}
