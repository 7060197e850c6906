package unnamed

/**
 * Queue settings side effect: the user asked to turn parental control off, which the screen
 * handles (it asks for the account password).
 */
data object ParentalControlOffEffect
