package unnamed

/**
 * The engine's question failure callback is ActionLambda of kind 2: it reports the ids it was
 * built with to the engine as failed for its play element.
 */
typealias QuizQuestionsFailureCallback = ActionLambda
