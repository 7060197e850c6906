package unnamed

/**
 * Told when the user has been logged out, so the settings screen can leave the account page.
 */
fun interface LogoutListener {
    fun onLoggedOut()
}
