package unnamed

/**
 * User actions of the queue settings screen.
 */
sealed interface QueueSettingsAction

/**
 * Clear the queue (after the user confirms).
 */
data object ClearQueueAction : QueueSettingsAction

/**
 * Parental control switched to [enabled].
 */
data class ParentalControlToggleAction(@JvmField val enabled: Boolean) : QueueSettingsAction

/**
 * Start in pause switched.
 */
data object StartInPauseToggleAction : QueueSettingsAction
