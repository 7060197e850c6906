/*
 * Takes a snapshot of the active network from ConnectivityManager and builds a
 * NetworkStateSnapshot from four flags. In constructor order they are connected, validated,
 * metered and a flag that is true only for an existing network that is not roaming. A
 * SecurityException while reading capabilities only clears the validated flag. One anywhere else
 * returns a fixed fallback snapshot.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateTracker {
    public static final String TAG = Logger.createTag("NetworkStateTracker");

    public static final NetworkStateSnapshot getNetworkState(final ConnectivityManager connectivityManager) {
        try {
            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            final boolean b = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            boolean validated;
            try {
                final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // With no active network the capabilities may be null, which counts as not
                // validated.
                validated = (networkCapabilities != null && networkCapabilities.hasCapability(16));
            }
            catch (SecurityException ex) {
                Logger.get().error(NetworkStateTracker.TAG, "Unable to validate active network", ex);
                validated = false;
            }
            final boolean activeNetworkMetered = connectivityManager.isActiveNetworkMetered();
            // Missing network info gives false here, although the fallback below passes true in
            // the same position.
            final boolean b2 = activeNetworkInfo != null && !activeNetworkInfo.isRoaming();
            return new NetworkStateSnapshot(b, validated, activeNetworkMetered, b2);
        }
        catch (SecurityException ex2) {
            Logger.get().error(NetworkStateTracker.TAG, "Unable to get active network state", ex2);
            // Fallback snapshot: not connected, not validated, not metered, with the fourth flag
            // true.
            return new NetworkStateSnapshot(false, false, false, true);
        }
    }
}
