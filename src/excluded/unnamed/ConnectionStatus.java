/*
 * Pairs a Google Play services ConnectionResult with an integer status code in an immutable
 * holder.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionStatus {

    public final ConnectionResult connectionResult;
    public final int statusCode;

    public ConnectionStatus(ConnectionResult connectionResult, int statusCode) {
        // Checks the result against null before storing it.
        TraceUtils.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.statusCode = statusCode;
    }
}
