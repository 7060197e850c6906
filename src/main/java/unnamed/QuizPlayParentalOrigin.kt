package unnamed

/**
 * Origin of a parental-control refusal: playing an explicit quiz now.
 */
data object QuizPlayParentalOrigin
