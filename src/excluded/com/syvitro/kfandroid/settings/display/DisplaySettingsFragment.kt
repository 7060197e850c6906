/*
 * Hosts the display settings screen as a Compose view inside a fragment. It reads the logo,
 * advanced-animation and background flags from the view model as state. Each toggle flips the flag
 * on the display engine and on its display, then copies the engine's value back into the view
 * model. The logo entry navigates to the logo settings screen with a slide transition.
 */
package com.syvitro.kfandroid.settings.display

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.presentation.viewmodels.settings.display.DisplaySettingsViewModel
import com.syvitro.kfandroid.utils.TransitionEnum
import com.syvitro.kfandroid.utils.compose.MdcTheme
import directions.NavigationAction
import navigation.navigate
import org.koin.androidx.compose.koinViewModel
import views.WindowUtils

class DisplaySettingsFragment: Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(
            requireContext()
        ).apply {
            // The composition is disposed when the fragment's view lifecycle ends, not the
            // fragment's own, so a recreated view builds a fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {


                MdcTheme {
                    // The view model is resolved through Koin from inside the composition instead
                    // of being created by the fragment.
                    val displaySettingsVM = koinViewModel<DisplaySettingsViewModel>()
                    // collectAsState makes the content recompose whenever one of these flows
                    // emits, and only the current value is handed down.
                    val logoEnabledPreference = displaySettingsVM.logoEnabled.collectAsState()
                    val displayBehaviorPreferences = displaySettingsVM.advancedAnimations.collectAsState()
                    val backgroundEnabledPreference = displaySettingsVM.backgroundEnabled.collectAsState()
                    // The content receives plain values and callbacks, so all reads and writes of
                    // settings stay in this block.
                    DisplaySettingsContent(
                        currentlyAdvancedAnimationsEnabled = displayBehaviorPreferences.value,
                        onAdvancedAnimationsRequested = {
                            val engine = displaySettingsVM.displayEngine
                            engine.isAdvancedAnimationsEnabled().also { previousValue ->
                                engine.setAdvancedAnimationsEnabled(!previousValue)
                                // Both the engine and its display get the inverse of the value
                                // read once before either change. For example, a previous true
                                // sets both to false. The view model flow is then refreshed from
                                // the engine's reading, not from the assumed new value.
                                engine.display.setAdvancedAnimationsEnabled(!previousValue)
                            }
                            displaySettingsVM.advancedAnimations.value = engine.isAdvancedAnimationsEnabled()
                        },
                        currentlyBackgroundEnabled = backgroundEnabledPreference.value,
                        onBackgroundToggleRequested = {
                            val engine = displaySettingsVM.displayEngine
                            engine.isBackgroundEnabled().also { previousValue ->
                                engine.setBackgroundEnabled(!previousValue)
                                // The same read-once, invert, write-both and refresh order as the
                                // animation toggle, applied to the background flag.
                                engine.display.setBackgroundEnabled(!previousValue)
                            }
                            displaySettingsVM.backgroundEnabled.value = displaySettingsVM.displayEngine.isBackgroundEnabled()
                        },
                        onLogoSettingsRequested = {
                            WindowUtils.findNavController(this).navigate(
                                NavigationAction(
                                    actionId = R.id.action_displaySettingsFragment_to_logoSettingsFragment
                                ), TransitionEnum.SLIDE
                            )
                        },
                        currentLogoEnabled = logoEnabledPreference.value
                    )
                }

            }
        }
    }
}
