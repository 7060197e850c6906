package unnamed

/**
 * Side effect of the audio settings screen: a value was picked.
 */
data class ValueSelectedEffect(val value: Any?)

/**
 * Side effect of the audio settings screen: show the input setup.
 */
data object InputSetupEffect

/**
 * Side effect of the audio settings screen: open the system settings.
 */
data object OpenSettingsEffect
