/*
 * Hosts the account settings screen as Compose content inside a fragment, drawing a spinner, an
 * error view or the account form according to the view model's UI state. Each form field is
 * collected from the view model's flows, and edits are written straight back into those same
 * flows, so the view model always holds the current input. The screen closes itself whenever the
 * notice is missing or anonymous. Account deletion first checks for a store-billed subscription:
 * if one exists, a dialog points to that store's cancellation help instead of opening the delete
 * screen.
 */
package com.syvitro.kfandroid.settings.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.profile.UserProfile
import com.syvitro.kfandroid.presentation.model.UIData
import com.syvitro.kfandroid.presentation.viewmodels.settings.account.AccountViewModel
import com.syvitro.kfandroid.utils.GoLinkEnum
import com.syvitro.kfandroid.utils.TransitionEnum
import com.syvitro.kfandroid.utils.WindowUtils
import com.syvitro.kfandroid.utils.compose.MdcTheme
import com.syvitro.kfandroid.views.DialogBuilder
import com.syvitro.kfandroid.views.EmptyView
import java.io.IOException
import org.koin.androidx.compose.koinViewModel

/**
 * Builds its whole UI in onCreateView and keeps no state of its own; all data lives in the
 * Koin-provided AccountViewModel.
 */
class AccountFragment : Fragment() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val composeView =
            ComposeView(requireContext()).apply {
                // Ties disposal of the composition to the fragment's view lifecycle, so the
                // content is torn down with the view even while the fragment itself stays on the
                // back stack.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            }
        composeView.setContent {
            MdcTheme {
                // Resolved inside the composition, so every read below and every callback uses
                // this one instance.
                val viewModel = koinViewModel<AccountViewModel>()
                // Each collected value triggers recomposition when its flow emits; the change
                // callbacks further down assign to the same flows' value.
                val name by viewModel.name.collectAsState()
                val firstName by viewModel.firstName.collectAsState()
                val lastName by viewModel.lastName.collectAsState()
                val email by viewModel.email.collectAsState()
                val newsletter by viewModel.newsletter.collectAsState()

                val uiState by viewModel.uiState.collectAsState()

                // Also passed to AccountScreen, and used as the key of the effect below, so the
                // check runs on first composition and again on every change.
                val notice by viewModel.notice.collectAsState()
                // Leave the screen when there is no account data to show
                LaunchedEffect(notice) {
                    // A null notice counts the same as an anonymous one: both pop this fragment
                    // off the navigation stack.
                    if (notice == null || notice?.isAnonymous() == true) {
                        WindowUtils.findNavController(composeView).popBackStack()
                    }
                }

                // The Initial state draws nothing, so the screen stays blank until loading begins.
                when (uiState) {
                    is UIData.Loading -> {
                        // With fillMaxSize the Box takes the whole screen, so the spinner is centred
                        // on the screen rather than within its own size.
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }

                    is UIData.Error -> {
                        AndroidView(
                            modifier = Modifier.fillMaxSize(),
                            factory = { context ->
                                EmptyView(context).apply {
                                    // The explicit cast is needed because uiState is a delegated
                                    // property, which Kotlin cannot smart-cast; an IOException
                                    // selects the offline look, and any other throwable selects
                                    // the generic error.
                                    if ((uiState as UIData.Error<UserProfile>).throwable is IOException) {
                                        setOffline()
                                    } else {
                                        setError()
                                    }
                                }
                            },
                        )
                    }

                    is UIData.Success -> {
                        // Only the Success branch shows the form; the field values come from the
                        // separate flows, not from the Success payload.
                        AccountScreen(
                            name = name,
                            firstName = firstName,
                            lastName = lastName,
                            email = email,
                            newsletter = newsletter,
                            notice = notice,
                            onNameChange = { viewModel.name.value = it },
                            onFirstNameChange = { viewModel.firstName.value = it },
                            onLastNameChange = { viewModel.lastName.value = it },
                            onEmailChange = { viewModel.email.value = it },
                            onChangePasswordClick = {
                                WindowUtils.findNavController(composeView).navigate(
                                    directions = ActionOnlyNavDirections(R.id.action_accountFragment_to_changePasswordFragment),
                                    TransitionEnum.SLIDE,
                                )
                            },
                            onSubscriptionClick = {
                                WindowUtils.findNavController(composeView).navigate(
                                    directions = ActionOnlyNavDirections(R.id.action_accountFragment_to_subscription_graph),
                                    TransitionEnum.SLIDE,
                                )
                            },
                            onDeleteAccountClick = {
                                val subscriptionOrigin =
                                    viewModel.subscription.value?.let {
                                        // A subscription counts only if it came from one of these
                                        // three stores and has an id; for example, an ANDROID
                                        // subscription whose id is null gives null here, and the
                                        // user goes straight to the delete screen.
                                        if (it.origin in listOf(SubscriptionOriginEnum.AMAZON, SubscriptionOriginEnum.APPLE, SubscriptionOriginEnum.ANDROID) && it.id != null) {
                                            it.origin
                                        } else {
                                            null
                                        }
                                    }
                                if (subscriptionOrigin != null) {
                                    // Pairs the store-specific message with its matching help
                                    // link; the else branch is required because the enum has more
                                    // constants, but the filter above already excludes them.
                                    val contentResources = when (subscriptionOrigin) {
                                        SubscriptionOriginEnum.ANDROID -> {
                                            Pair(
                                                getString(R.string.apps_alert_delete_account_cancel_subscription_android_message),
                                                GoLinkEnum.CANCELANDROIDSUBSCRIPTIONHELPLNK
                                            )
                                        }

                                        SubscriptionOriginEnum.APPLE -> {
                                            Pair(
                                                getString(R.string.apps_alert_delete_account_cancel_subscription_apple_message),
                                                GoLinkEnum.CANCELAPPLESUBSCRIPTIONHELPLNK
                                            )
                                        }

                                        SubscriptionOriginEnum.AMAZON -> {
                                            Pair(
                                                getString(R.string.apps_alert_delete_account_cancel_subscription_amazon_message),
                                                GoLinkEnum.CANCELAMAZONSUBSCRIPTIONHELPLNK
                                            )
                                        }

                                        else -> null
                                    }
                                    // Destructures the pair into the dialog text and the go-link
                                    // used by the learn-more button.
                                    contentResources?.let { (message, helpLink) ->
                                        val builder =
                                            DialogBuilder(requireContext()).apply {
                                                setTitle(R.string.apps_delete_account)
                                                setMessage(message)
                                                // Builds the store's help URL from the go-link and
                                                // opens it with an ACTION_VIEW intent, leaving the
                                                // app.
                                                setNegativeButton(R.string.apps_learn_more) {
                                                    val uri = Uri.parse(helpLink.createGoLink(requireContext()))
                                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                                    startActivity(intent)
                                                }
                                                // OK passes no action, so this path never reaches
                                                // deletion; the user must cancel the subscription
                                                // first.
                                                setPositiveButton(R.string.apps_ok, null)
                                            }
                                        val dialog = builder.create()
                                        // Shown through childFragmentManager, so the dialog
                                        // belongs to this fragment.
                                        dialog.show(childFragmentManager, null)
                                    }
                                } else {
                                    // Without a store-billed subscription, the user goes straight
                                    // on to the dedicated delete-account screen.
                                    WindowUtils.findNavController(composeView).navigate(
                                        directions = ActionOnlyNavDirections(R.id.action_accountFragment_to_deleteAccountFragment),
                                        TransitionEnum.SLIDE,
                                    )
                                }
                            },
                            onLogoutClick = {
                                val builder =
                                    DialogBuilder(requireContext()).apply {
                                        setMessage(R.string.logout_confirm_mobile)
                                        // Logout runs only on confirmation; leaving the screen
                                        // afterwards depends on the notice changing and the effect
                                        // above reacting to it.
                                        setPositiveButton(R.string.kfm_action_logout) { viewModel.logout() }
                                        setNegativeButton(R.string.apps_cancel, null)
                                    }
                                val dialog = builder.create()
                                dialog.show(childFragmentManager, null)
                            },
                        )
                    }

                    // Nothing is drawn here, and the branch keeps the when exhaustive.
                    UIData.Initial -> {
                    }
                }
            }
        }
        // The ComposeView is the fragment's entire view hierarchy.
        return composeView
    }
}
