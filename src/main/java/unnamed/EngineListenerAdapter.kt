package unnamed

import com.syvitro.kfengine.KFEKcsSingListener
import com.syvitro.kfengine.KFESettingsListener

/**
 * Listener registered with the engine for settings and sing callbacks. The engine's callbacks
 * read [target] back and cast it to the object that handles them (the engine runtime for
 * settings, the battle manager for sing).
 */
class EngineListenerAdapter(val target: Any) : KFESettingsListener, KFEKcsSingListener
