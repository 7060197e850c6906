package unnamed

/**
 * Microphone input of a battle: [start] forwards the active input channels to the engine, [stop]
 * ends the capture and clears the engine's inputs.
 */
interface InputBattleManager {
    fun start()
    fun stop()
}
