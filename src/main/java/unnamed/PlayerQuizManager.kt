package unnamed

import com.syvitro.kfengine.KFEngine
import kotlinx.coroutines.flow.SharedFlow

/**
 * The quiz side of the player: starts the quiz of the current queue item on the engine, resets
 * the quiz controls, and sends the quiz scenes the engine reports.
 */
interface PlayerQuizManager {
    val engine: KFEngine
    val events: SharedFlow<QuizScene>

    fun launchQuizPlayJob(shouldPlay: Boolean)
    fun resetControls()
}
