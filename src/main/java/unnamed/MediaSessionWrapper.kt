package unnamed

/**
 * Process-wide media-session switches set from the settings at start-up.
 */
object MediaSessionWrapper {
    @JvmStatic
    var soloModeEnabled: Boolean = false
}
