package unnamed

/**
 * The remote-control (KCS) side of the player that the player manager holds for the remote event
 * senders.
 */
interface KcsController
