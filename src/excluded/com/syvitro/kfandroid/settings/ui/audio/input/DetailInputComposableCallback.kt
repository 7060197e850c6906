/*
 * Applies one InputChannelChange to a single input channel by copying that channel with the
 * changed field and passing the copy to the view model's input control manager.
 */
package com.syvitro.kfandroid.settings.ui.audio.input

import com.syvitro.kfandroid.input_audio.ui.viewmodel.InputControlViewModel
import unnamed.InputChannelChange
import unnamed.MutedChange
import unnamed.NameChange
import unnamed.VolumeChange

private fun detailInputCallback(viewModel: InputControlViewModel, it: InputChannelChange) {
    // The target is the first channel whose streamIndex equals streamCount; if none matches, the
    // change is dropped and nothing is updated.
    val inputChannel = viewModel.inputChannels.value.firstOrNull { it.streamIndex == viewModel.streamCount } ?: return
    val inputControlManager = viewModel.inputControlManager
    // Each branch changes one field; every other field keeps the current channel's value.
    when (it) {
        is MutedChange -> {
            inputControlManager.updateInputChannel(
                inputChannel.copy(muted = it.muted)
            )         }
    
                is VolumeChange -> {
            inputControlManager.updateInputChannel(
                inputChannel.copy(volume = it.volume)
            )         }
    
                is NameChange -> {
            inputControlManager.updateInputChannel(
                inputChannel.copy(name = it.name)
            )         }
            
        }
    }
