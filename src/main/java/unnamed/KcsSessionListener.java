/*
 * Implements both the engine's player and activity listener interfaces for its owning session,
 * without overriding any callbacks itself.
 */
package unnamed;

import com.syvitro.kfengine.KFEKcsActivityListener;
import com.syvitro.kfengine.KFEKcsPlayerListener;

public final class KcsSessionListener implements KFEKcsPlayerListener, KFEKcsActivityListener {
    public final KcsSession owner;

    public KcsSessionListener(KcsSession owner) {
        this.owner = owner;
    }
}
