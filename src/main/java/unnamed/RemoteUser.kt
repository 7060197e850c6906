package unnamed

/**
 * A user connected to the remote-control session, as the KCS server lists it (UserMapper builds
 * it from the protobuf User); admin is true for the ADMIN role.
 */
data class RemoteUser(
    val id: String,
    val name: String,
    val admin: Boolean,
    val remoteId: String
)
