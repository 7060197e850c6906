package unnamed

/**
 * Whether the device is offline ([ON]) or back online ([OFF]) when a request failed for want of
 * a connection.
 */
enum class OfflineStatus { ON, OFF }
