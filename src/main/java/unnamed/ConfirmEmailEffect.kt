package unnamed

/**
 * Delete-account effect: ask the user to type the account's e-mail ([email]) to confirm;
 * [retry] is true when a typed e-mail did not match.
 */
data class ConfirmEmailEffect(val email: String, val retry: Boolean)
