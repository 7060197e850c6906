package unnamed

import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.PlayableInstance

/**
 * Forwards Rive state changes to a two-argument listener as (state machine name, state name).
 */
class RiveListenerAdapter(private val listener: (Any?, Any?) -> Unit) : RiveFileController.Listener {
    override fun notifyPlay(animation: PlayableInstance) {}

    override fun notifyPause(animation: PlayableInstance) {}

    override fun notifyStop(animation: PlayableInstance) {}

    override fun notifyLoop(animation: PlayableInstance) {}

    override fun notifyStateChanged(stateMachineName: String, stateName: String) {
        listener(stateMachineName, stateName)
    }

    override fun notifyAdvance(elapsed: Float) {}
}
