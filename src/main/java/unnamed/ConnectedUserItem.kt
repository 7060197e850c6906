package unnamed

/**
 * A row of the remote users page: the connected [user] and whether its switch is [enabled] (the
 * user is an admin).
 */
data class ConnectedUserItem(val user: RemoteUser, val enabled: Boolean)
