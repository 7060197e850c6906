package unnamed

/**
 * Holds the medals shown on the scene after a quiz.
 */
data class QuizEndScene(val stats: List<QuizMedal>) : ResultScene()
