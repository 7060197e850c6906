package unnamed

/**
 * Posted on the app's [EventEmitter] when an action needs a signed-in user; [reason] tells the
 * screen what asked for the login (a message such as [Messages.LOGIN_REQUIRED], or the feature's
 * login reason).
 */
data class LoginRequiredEvent(val reason: Any)
