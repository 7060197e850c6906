package unnamed

/**
 * Base of the quiz scenes posted to the scene event stream (ranking, end, ready, question...).
 */
abstract class QuizScene
