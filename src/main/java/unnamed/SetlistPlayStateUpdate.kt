package unnamed

/**
 * Event of the setlist info sheet's state buffer: the setlist was started with play now.
 */
sealed class SetlistPlayStateUpdate {
    data object Instance : SetlistPlayStateUpdate()
}
