package unnamed

/**
 * Event sent when an offline sync stops because the device lacks free space.
 */
data class NoSpaceEvent(val missingSpace: MissingSpace)
