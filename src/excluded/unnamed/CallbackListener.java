/*
 * Single-callback interface receiving a navigation result, destination and Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface CallbackListener {
    void onResult(NavigationResult result, ComponentDestination destination, Bundle bundle);
}
