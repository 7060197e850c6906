package unnamed

/**
 * Options of a session request; SessionManager sets the flag when a user logs in with a login
 * and a password.
 */
data class SessionRequestOptions(val userLogin: Boolean)
