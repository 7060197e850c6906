/*
 * Connection task that passes its client, an int and a Bundle to the superclass, then reports
 * either outcome to the same client.i.f callback with a ConnectionResult.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionStartTask extends ConnectionHelper {

    public final com.google.android.gms.common.internal.a client;

    public ConnectionStartTask(com.google.android.gms.common.internal.a client, int i, Bundle bundle) {
        super(client, i, bundle);
        this.client = client;
    }

	@Override
    public final boolean checkSuccess() {
        // The success check always reports ConnectionResult.m to the client and always returns true.
        client.i.f(ConnectionResult.m);
        return true;
    }

	@Override
    public final void onFailure(ConnectionResult connectionResult) {
        // Failure passes the given result to the same callback that success uses.
        client.i.f(connectionResult);
        System.currentTimeMillis();
    }

}
