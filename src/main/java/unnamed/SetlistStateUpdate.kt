package unnamed

/**
 * Event of the setlist info sheet's state buffer: the setlist was queued, deleted, refreshed or
 * is gone, so the sheet closes.
 */
sealed class SetlistStateUpdate {
    data object Instance : SetlistStateUpdate()
}
