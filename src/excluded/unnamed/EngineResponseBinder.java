package unnamed;

import com.syvitro.kfengine.KFEngine;

/**
 * Binds an engine and registers a listener on construction.
 */
public final class EngineResponseBinder extends EngineAdapter {

    public final KFEngine engine;

    public EngineResponseBinder(KFEngine kfEngine) {
        super(0);
        engine = kfEngine;

        // Registers the handler for user list responses from the engine
        KFEngine.Companion.setKcsActivityUserListResponseListener(new KcsResponseHandler(17, this));
    }

}
