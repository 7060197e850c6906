package unnamed

/**
 * Origin of a parental-control refusal: adding an explicit quiz to the queue.
 */
data object QuizQueueParentalOrigin
