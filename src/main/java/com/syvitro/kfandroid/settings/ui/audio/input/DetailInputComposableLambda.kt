/*
 * Starts input through the input control manager held by the given view model.
 */
package com.syvitro.kfandroid.settings.ui.audio.input

import com.syvitro.kfandroid.input_audio.ui.viewmodel.InputControlViewModel
import kotlinx.coroutines.CoroutineScope

private fun CoroutineScope.detailInputComposableLambda(viewModel: InputControlViewModel) {

                    viewModel.inputControlManager.startInput()
                    }
