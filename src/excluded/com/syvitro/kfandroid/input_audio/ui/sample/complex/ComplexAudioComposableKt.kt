/*
 * Private helpers: one suspends while the view model sets up audio capabilities, and one extends a
 * Boolean state to store whether a given stream is muted.
 */
package com.syvitro.kfandroid.input_audio.ui.sample.complex

import androidx.compose.runtime.MutableState
import timber.log.Timber

private suspend fun initializeAudioCapabilities(viewModel: ComplexAudioViewModel) {
    viewModel.initializeAudioCapabilities()
}

private fun MutableState<Boolean>.checkMuteStatus(
    shouldCheck: Boolean,
    viewModel: ComplexAudioViewModel,
    streamId: Int
) {
    // The mute state is only refreshed when checking is requested
    if (shouldCheck) {
        // Any exception is logged and the state is set to false, so a failed check reads as
        // unmuted.
        value = try {
            viewModel.audioEngine.isStreamMuted(streamId)
        } catch (exception: Exception) {
            Timber.e(exception, "Error checking stream mute status")
            false
        }
    }
}
