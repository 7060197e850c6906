package unnamed

/**
 * Whether the battle how-to-play is still to be shown to the user before a battle song is queued.
 */
fun interface TutorialPrefs {
    fun shouldShow(): Boolean
}
