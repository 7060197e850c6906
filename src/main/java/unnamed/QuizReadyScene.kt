package unnamed

/**
 * Quiz step posted when the engine begins the ready scene; it carries no data.
 */
object QuizReadyScene : QuizScene()
