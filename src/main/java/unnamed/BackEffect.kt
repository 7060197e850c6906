package unnamed

/**
 * Screen effect: leave the screen (the account it showed is gone).
 */
data object BackEffect
