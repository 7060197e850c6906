package com.syvitro.kfandroid.input_audio.core.manager

/**
 * Optional channel styling a host app may bind for the input-audio module; when none is bound,
 * InputControlManagerImpl publishes the stored channels unchanged.
 */
interface InputSettings {
    /**
     * Colours given in turn, by stream index, to channels stored without a colour (0).
     */
    val channelColors: List<Int>
}
