/*
 * On construction, stores the engine and installs a KcsResponseHandler bound to this host as
 * KFEngine's companion-level listener.
 */
package unnamed;

import com.syvitro.kfengine.KFEngine;

public final class EngineListenerHost extends BasePlayer {
    public final KFEngine engine;

    public EngineListenerHost(final KFEngine engine) {
        super(0);
        engine.getClass();
        this.engine = engine;
        KFEngine.Companion.setKcsActivityUserQueryResponseListener(new KcsResponseHandler(18, this));
    }
}
