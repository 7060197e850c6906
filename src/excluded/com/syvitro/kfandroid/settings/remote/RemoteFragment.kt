/*
 * Hosts a Compose settings screen for remote access inside a Fragment, driven by RemoteViewModel.
 * The fragment builds a ComposeView, collects the view model's one-time effects through
 * RemoteEffectCollector, and renders RemoteScreen from the view model's state flow. Screen
 * callbacks either update the view model or navigate to the user or permission screens with a
 * slide transition. Deactivation requests branch on the session's subscription level before a
 * dialog or notice is shown.
 */
package com.syvitro.kfandroid.settings.remote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnLifecycleDestroyed
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation.findNavController
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.presentation.viewmodels.settings.remote.RemoteViewModel
import com.syvitro.kfandroid.utils.TransitionEnum
import com.syvitro.kfandroid.utils.compose.MdcTheme
import com.syvitro.kfandroid.views.DialogBuilder
import extensions.navigate
import extensions.sendEvent
import extensions.stateFlow
import notice.NoticeData
import notice.ShowNotice
import org.koin.androidx.viewmodel.ext.android.viewModel
import requests.UpgradeRequest

class RemoteFragment : Fragment() {

    companion object {
        /**
         * Builds a confirm/cancel dialog in the fragment's child fragment manager. Confirming sets
         * the view model's deactivate-dialog flag to false, and cancel has no listener, so it only
         * dismisses the dialog.
         */
        @JvmStatic
        fun showDialog(fragment: RemoteFragment) {
            val dialog = DialogBuilder(fragment.requireContext()).apply {
                setTitle(R.string.kfm_alert_deactivate_permanent_remote_title)
                setMessage(R.string.kfm_alert_deactivate_permanent_remote_message)
                setPositiveButton(R.string.apps_confirm) { fragment.viewModel.setDeactivateDialogVisible(false) }
                setNegativeButton(R.string.apps_cancel, null)
            }.create()
            dialog.show(fragment.childFragmentManager, null)
        }
    }

    /**
     * Resolved lazily through Koin. It is public so that the companion's showDialog can reach it
     * through a fragment instance.
     */
    val viewModel: RemoteViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is ignored, and the ComposeView below is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, not the fragment's
            // lifecycle, so the composition ends when the view is destroyed.
            setViewCompositionStrategy(DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {

                // The Unit key starts effect collection once per composition and cancels it when
                // the composition leaves.
                LaunchedEffect(Unit) {
                    viewModel.effects().collect(RemoteEffectCollector(this@RemoteFragment))
                }

                MdcTheme {
                    // Reading through the delegate makes RemoteScreen recompose on each new state
                    // emission.
                    val state by viewModel
                        .stateFlow()
                        .collectAsState()

                    RemoteScreen(
                        remoteEnabled = state.remoteEnabled,
                        remoteEnabledChanged = { viewModel.setRemoteEnabled(it) },
                        loading = state.isLoading,
                        showDeactivateDialog = state.showDialog,
                        permanentEnabled = state.permanentEnabled,
                        permanentEnabledChanged = { viewModel.setPermanentEnabled(it) },
                        openUserList = {
                            findNavController(this).navigate(
                                ActionOnlyNavDirections(R.id.action_remoteFragment_to_remoteUserFragment),
                                TransitionEnum.SLIDE
                            )
                        },
                        openPermissionList = {
                            findNavController(this)
                                .navigate(
                                    ActionOnlyNavDirections(R.id.action_remoteFragment_to_remotePermissionsFragment),
                                    TransitionEnum.SLIDE
                                )
                        },
                        userCount = state.userCount,
                        isSubscribed = state.isSubscribed,
                        showPermissionList = state.showPermissions,
                        confirmDeactivate = {
                            with(viewModel) {
                                // For PRO sessions, a false argument sends an UpgradeRequest and a
                                // true one shows the deactivate dialog. Every other level gets a
                                // ShowNotice whose listenerLimited flag is true only for levels
                                // that order below PREMIUM under SubscriptionLevel's comparison.
                                when {
                                    sessionManager.subscriptionLevel == SubscriptionLevel.PRO -> {
                                        if (!it) sendEvent(UpgradeRequest) else setDeactivateDialogVisible(true)
                                    }
                                    else -> events.send(
                                        ShowNotice(
                                            NoticeData(
                                                listenerLimited = sessionManager.subscriptionLevel < SubscriptionLevel.PREMIUM
                                            )
                                        )
                                    )
                                }
                            }
                        },
                    )
                }
            }
        }
    }
}
