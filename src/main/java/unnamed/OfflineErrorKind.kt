package unnamed

/**
 * Failure kind of an ErrorEvent: the request could not be sent because the device is offline.
 */
enum class OfflineErrorKind {
    OFFLINE
}
