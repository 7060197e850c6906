package unnamed

/**
 * Quiz step posted when the engine begins an interlude; isReplay is true when the scene is replayed.
 */
data class QuizInterludeScene(val isReplay: Boolean) : QuizScene()
