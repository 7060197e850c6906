package com.syvitro.kfandroid.player

/**
 * Stateless callback that discards every value it receives.
 */
internal object VolumeChangeListener : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Default callback: ignores the value.
    }
}
