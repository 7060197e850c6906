package unnamed

/**
 * Posted on the EventBus when the user is signed out of the session (SessionManager's
 * disconnect), whether or not the anonymous session could be opened.
 */
class LoginEvent
