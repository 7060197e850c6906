/*
 * Abstract base for handling a connection outcome. It keeps the owning client, a status code and a
 * bundle, and leaves failure reporting and the success check to subclasses.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionHelper {

    public final com.google.android.gms.common.internal.a owner;
    /**
     * The constructor sets this to the same reference as owner.
     */
    public final com.google.android.gms.common.internal.a client;

    public Boolean pendingResult = Boolean.TRUE;
    public final int statusCode;
    public final Bundle resolution;

    public boolean listenerRemoved = false;

    public ConnectionHelper(com.google.android.gms.common.internal.a owner, int statusCode, Bundle bundle) {
        this.owner = owner;
        this.client = owner;
        this.statusCode = statusCode;
        this.resolution = bundle;
    }

    public abstract void onFailure(ConnectionResult connectionResult);

    public abstract boolean checkSuccess();
}
