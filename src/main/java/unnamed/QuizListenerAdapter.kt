package unnamed

import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl
import com.syvitro.kfengine.KFEQuizListener

/**
 * The quiz listener registered with the engine; its callbacks read [manager] back to download
 * questions and interludes and to update the quiz state.
 */
class QuizListenerAdapter(val manager: PlayerQuizManagerImpl) : KFEQuizListener
