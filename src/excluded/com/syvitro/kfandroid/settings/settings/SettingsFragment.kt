/*
 * Shows the settings screen as Compose content inside a fragment. It reads the profile state from
 * SettingsViewModel and turns each user action into a slide navigation, an EventBus post, an
 * external intent or a logout confirmation. Upgrading, and adding content while logged in, go
 * through the injected EventBus instead of the NavController. Logout runs only after the user
 * confirms it in a dialog.
 */
package com.syvitro.kfandroid.settings.settings

import actions.ActionTarget
import actions.TargetAction
import android.content.Intent
import android.net.Uri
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
import bus.EventBus
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.presentation.viewmodels.settings.SettingsViewModel
import com.syvitro.kfandroid.utils.GoLinkEnum
import com.syvitro.kfandroid.utils.TransitionEnum
import com.syvitro.kfandroid.utils.compose.MdcTheme
import com.syvitro.kfandroid.views.DialogBuilder
import events.SettingsEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.compose.koinViewModel
import transitions.navigateWithTransition

class SettingsFragment : Fragment() {

    /**
     * Koin injects this lazily, so the bus is first resolved when a callback posts an event.
     */
    private val eventBus: EventBus by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Keeps a reference to the fragment, because inside the apply block below `this` means the
        // ComposeView.
        val view = this
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's own. A view recreated after a back-stack return therefore gets a fresh
            // composition, and the old one does not leak.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(view.viewLifecycleOwner))
            setContent {
                MdcTheme {
                    // Resolved inside the composition, so the same ViewModel instance is returned
                    // on every recomposition.
                    val viewModel: SettingsViewModel = koinViewModel()
                    // Recomposes whenever uiState emits. The profile may be null, which is why the
                    // callbacks read it with safe calls.
                    val profile by viewModel.uiState.collectAsState()
                    SettingsScreen(
                        profile = profile,
                        onSubscribe = { findNavController().navigateWithTransition(ActionOnlyNavDirections(R.id.action_settingsFragment_to_subscription_graph), transitionEnum = TransitionEnum.SLIDE) },
                        onUpgrade = { eventBus.post(SettingsEvent) },
                        onAccountSection = { findNavController().navigateWithTransition(ActionOnlyNavDirections(R.id.action_settingsFragment_to_accountFragment), transitionEnum = TransitionEnum.SLIDE) },
                        onCatalogSection = { findNavController().navigateWithTransition(ActionOnlyNavDirections(R.id.action_settingsFragment_to_catalogSettingsFragment), transitionEnum = TransitionEnum.SLIDE) },
                        onOfflineSection = { findNavController().navigateWithTransition(ActionOnlyNavDirections(R.id.action_settingsFragment_to_offlineSettingsFragment), transitionEnum = TransitionEnum.SLIDE) },
                        onPlaybackSection = { findNavController().navigateWithTransition(ActionOnlyNavDirections(R.id.action_settingsFragment_to_playSettingsFragment), transitionEnum = TransitionEnum.SLIDE) },
                        onRemoteSection = { findNavController().navigateWithTransition(ActionOnlyNavDirections(R.id.action_settingsFragment_to_remoteFragment), transitionEnum = TransitionEnum.SLIDE) },
                        onNotificationsSection = { findNavController().navigateWithTransition(ActionOnlyNavDirections(R.id.action_settingsFragment_to_displaySettingsFragment), transitionEnum = TransitionEnum.SLIDE) },
                        onMobileBannerSection = { findNavController().navigateWithTransition(ActionOnlyNavDirections(R.id.action_settingsFragment_to_scrollingBannerFragment), transitionEnum = TransitionEnum.SLIDE) },
                        onAddContent = {
                            if (profile?.isLoggedIn == true) {
                                // Only a profile whose isLoggedIn is exactly true reaches this
                                // branch. Posting a SUGGESTION target lets another part of the app
                                // handle the suggestion in-app.
                                eventBus.post(TargetAction(ActionTarget.SUGGESTION))
                            } else {
                                // A null profile or a logged-out one lands here. For example,
                                // profile == null makes `null == true` false, so a link built from
                                // the context and profile opens in an external viewer.
                                startActivity(Intent(Intent.ACTION_VIEW, GoLinkEnum.SUGGESTIONLNK.createSecureGoLink(requireContext(), profile)))
                            }
                        },
                        onHelp = { findNavController().navigateWithTransition(ActionOnlyNavDirections(R.id.action_settingsFragment_to_helpSettingsFragment), transitionEnum = TransitionEnum.SLIDE) },
                        onRate = {
                            startActivity(Intent(Intent.ACTION_VIEW).apply {
                                // Opens this market URI with any installed app that handles
                                // ACTION_VIEW for it.
                                data = Uri.parse("market://details?id=com.example.app&reviewId=0")
                            })
                        },
                        onAbout = { findNavController().navigateWithTransition(ActionOnlyNavDirections(R.id.action_settingsFragment_to_aboutFragment), transitionEnum = TransitionEnum.SLIDE) },
                        onLogout = {
                            DialogBuilder(requireContext()).apply {
                                setMessage(R.string.logout_confirm_mobile)
                                // viewModel.logout() runs only from the positive button.
                                // Dismissing or cancelling the dialog leaves the session
                                // untouched.
                                setPositiveButton(R.string.kfm_action_logout) { viewModel.logout() }
                                // A null listener means cancel only closes the dialog.
                                setNegativeButton(R.string.apps_cancel, null)
                            }.build().show(childFragmentManager, null)
                        },
                    )
                }
            }
        }
    }
}
