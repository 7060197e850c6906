package unnamed

/**
 * Options of a session request; SessionManager sets the flag when a user logs in with a login
 * and a password. As a query value it reads as the names of the flags set.
 */
data class SessionRequestOptions(val userLogin: Boolean) {
    override fun toString() = if (userLogin) "user_login" else ""
}
