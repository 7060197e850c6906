/*
 * Shows the playback settings screen inside a fragment by returning a ComposeView whose content
 * reads two flags from a Koin-provided view model and renders them. Each toggle callback inverts
 * the flag in the view model's preferences. It then assigns the stored result to the matching
 * state, so the collected state recomposes the screen. The waiting music entry navigates to its
 * own destination with a slide transition.
 */
package com.syvitro.kfandroid.settings.playback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.utils.TransitionEnum
import com.syvitro.kfandroid.utils.compose.MdcTheme
import navigation.navigateWithTransition
import org.koin.androidx.compose.koinViewModel
import viewmodel.PlaybackSettingsViewModel

class PlaybackSettingsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // requireContext() throws if the fragment is not attached, so this view can only be built
        // while onCreateView runs on an attached fragment.
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment's
            // lifecycle, so the content is torn down with the view and built again on the next
            // onCreateView.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )

            setContent {
                MdcTheme {
                    val viewModel = koinViewModel<PlaybackSettingsViewModel>()

                    // Assigning .value in the callbacks below is what makes these collected values
                    // change and the screen recompose.
                    val muteInGameState by viewModel.muteInGame.collectAsState()
                    val disableSlot2Stretchinessstate by viewModel.disableSlot2Stretchiness.collectAsState()

                    // The callbacks flip the stored value rather than using a value from the
                    // screen: if doDisableSlot2Stretchiness is false, one click stores true and
                    // then publishes true.
                    PlaybackSettingsScreen(
                        muteInGame = muteInGameState,
                        onChangeMuteInGame = {
                            // Toggles the stored preference and publishes the stored value
                            val preferences = viewModel.preferences
                            preferences.doMuteInGame = !preferences.doMuteInGame
                            viewModel.muteInGame.value = preferences.doMuteInGame
                        },
                        disableSlot2Stretchiness = disableSlot2Stretchinessstate,
                        onChangeDisableSlot2Stretchiness = {
                            val preferences = viewModel.preferences
                            preferences.doDisableSlot2Stretchiness = !preferences.doDisableSlot2Stretchiness
                            viewModel.disableSlot2Stretchiness.value = preferences.doDisableSlot2Stretchiness
                        },
                        waitingMusicClicked = {
                            findNavController()
                                .navigateWithTransition(
                                    ActionOnlyNavDirections(R.id.action_playSettingsFragment_to_waitingMusicFragment),
                                    TransitionEnum.SLIDE
                                )
                        }
                    )
                }
            }
        }
    }
}
