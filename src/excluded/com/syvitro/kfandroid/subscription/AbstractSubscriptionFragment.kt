/*
 * Hosts a Compose subscription screen driven by SubscriptionViewModel and leaves link handling to
 * subclasses. onCreateView collects the view model's UI state, turns each plan and product pair
 * into a display item, mirrors the loading state into the shared view model and collects view
 * model events while the view lifecycle is at least started. Buy and close actions go to the view
 * model, and the terms and privacy actions go to openWebLink. onStop clears the shared loading
 * flag. Private helpers build warning dialogs for subscriptions managed outside this app and open
 * the store page for a given sku.
 */
package com.syvitro.kfandroid.subscription

import actions.ViewAction
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.flowWithLifecycle
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.presentation.model.ContentState
import com.syvitro.kfandroid.presentation.viewmodels.subscription.SubscriptionViewModel
import com.syvitro.kfandroid.utils.GoLinkEnum
import com.syvitro.kfandroid.utils.compose.MdcTheme
import com.syvitro.kfandroid.views.AbstractBaseFragment
import com.syvitro.kfandroid.views.DialogBuilder
import extensions.observeState
import extensions.sendAction
import items.SubscriptionItem
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import plans.PremiumPlan
import plans.ProPlan

@Suppress("unused")
abstract class AbstractSubscriptionFragment : AbstractBaseFragment() {

    /**
     * Resolved lazily through Koin and scoped to this fragment, so the state and events read in
     * onCreateView come from one instance.
     */
    val viewModel: SubscriptionViewModel by viewModel()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; the empty callback discards any result.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Dispose of the composition when fragment's view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            // The composition is disposed with the view's lifecycle owner, so both LaunchedEffect
            // blocks below are cancelled when the view is destroyed.
            setContent {
                val uiState by viewModel.observeState().collectAsState()

                // Each entry is a pair of a plan (first) and a product (second); both `when`
                // expressions have no else branch, so any new plan type needs a title and a
                // subtitle branch here.
                val subscriptions = uiState.subscriptions.map { subscription ->
                    SubscriptionItem(
                        title = when (subscription.first) {
                            is PremiumPlan -> getString(R.string.apps_premium)
                            is ProPlan -> getString(R.string.apps_pro)
                        },
                        subtitle = when (subscription.first) {
                            is PremiumPlan -> getString(R.string.kfm_purchase_premium_subscription_subtitle)
                            is ProPlan -> getString(R.string.kfm_purchase_pro_subscription_subtitle)
                        },
                        product = subscription.second
                    )
                }

                // Restarts whenever a different uiState value arrives, so the shared loading flag
                // is true only while the state is Loading and resets on the next non-Loading
                // state.
                LaunchedEffect(uiState) {
                    Logger.debug(uiState.toString())
                    sharedViewModel.setLoading(uiState.state == ContentState.Loading)
                }

                // Keyed on Unit so it starts once per composition; flowWithLifecycle pauses
                // collection below the started state and resumes it afterwards. Each emission
                // calls SubscriptionCollector with this fragment, and the emitted value itself is
                // not passed on.
                LaunchedEffect(Unit) {
                    viewModel.events
                        .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                        .collect { viewModel.SubscriptionCollector(this@AbstractSubscriptionFragment) }
                }

                MdcTheme {
                    // onClickBuy hands the current activity and the tapped item to the view model;
                    // isPlanChangingAllowed is read from the subclass hook on each recomposition.
                    SubscriptionScreen(
                        isAnonymous = uiState.isAnonymous,
                        subscriptions = subscriptions,
                        onClickBuy = {
                            viewModel.startPurchase(requireActivity(), it)
                        },
                        backAction = {
                            sendAction(viewModel, ViewAction.Close)
                        },
                        termsAction = {
                            openWebLink(
                                resources.getString(R.string.apps_terms_of_service),
                                GoLinkEnum.TERMSLNK.createGoLink(requireContext())
                            )
                        },
                        privacyAction = {
                            openWebLink(
                                resources.getString(R.string.apps_privacy),
                                GoLinkEnum.PRIVACYLNK.createGoLink(requireContext())
                            )
                        },
                        isPlanChangingAllowed = isPlanChangeAllowed(),
                    )
                }
            }
        }

    /**
     * Final so subclasses cannot skip this reset; without it a Loading state present when the
     * fragment stops would leave the shared loading flag set.
     */
    final override fun onStop() {
        sharedViewModel.setLoading(false)
        super.onStop()
    }

    /**
     * Subclasses override this to let the screen offer plan changes; the default hides them.
     */
    protected open fun isPlanChangeAllowed() = false

    /**
     * Subclasses decide how a titled web page is shown for the terms and privacy links.
     */
    protected abstract fun openWebLink(title: String, link: String)

    /**
     * Formats the store subscription link resource with the sku and the fixed package name, then
     * opens it with an ACTION_VIEW intent.
     */
    private fun openSubscriptionStoreLink(sku: String) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    requireContext().resources.getString(
                        R.string.store_subscription_lnk,
                        sku,
                        "com.syvitro.kfandroid"
                    )
                )
            )
        )
    }

    /**
     * Chooses a message and help link by where the subscription was bought; ANDROID and NONE
     * return early, so no dialog is shown for them.
     */
    private fun showManageWarningDialog(soe: SubscriptionOriginEnum) {
        val messageAndUri: Pair<String, Uri?>? = when (soe) {
            SubscriptionOriginEnum.APPLE -> {
                Pair(
                    getString(R.string.apps_alert_subscription_manage_unavailable_apple_message),
                    Uri.parse(GoLinkEnum.MANAGEAPPLESUBSCRIPTIONHELPLNK.createGoLink(requireContext()))
                )
            }

            SubscriptionOriginEnum.AMAZON -> {
                Pair(
                    getString(R.string.apps_alert_subscription_manage_unavailable_amazon_message),
                    Uri.parse(GoLinkEnum.MANAGEAMAZONSUBSCRIPTIONHELPLNK.createGoLink(requireContext()))
                )
            }

            SubscriptionOriginEnum.ANDROID -> {
                return
            }

            SubscriptionOriginEnum.NONE -> {
                return
            }

            // The web link is built by createSecureGoLink using the current user's id from the
            // view model's repository.
            SubscriptionOriginEnum.WEB -> {
                Pair(
                    getString(R.string.apps_alert_subscription_manage_unavailable_web_message),
                    GoLinkEnum.MYLNK.createSecureGoLink(
                        requireContext(), viewModel.userRepository.getUserId()
                    )
                )
            }
        }

        if (messageAndUri != null) {
            val dialog = DialogBuilder(requireContext()).apply {
                setTitle(R.string.apps_manage_subscription)
                message = messageAndUri.first
                // "Learn more" opens the chosen help link with an ACTION_VIEW intent.
                setNegativeButton(R.string.apps_learn_more) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            messageAndUri.second
                        )
                    )
                }
                setPositiveButton(R.string.apps_ok, null)
            }.build()

            // Shown through childFragmentManager, so the dialog belongs to this fragment rather
            // than the activity.
            dialog.show(childFragmentManager, null)
        }
    }

    private fun showPlanChangeNotAllowedDialog(sku: String, soe: SubscriptionOriginEnum) {
        // Only Amazon subscriptions get this dialog; any other origin is logged as an error and
        // nothing is shown.
        if (soe == SubscriptionOriginEnum.AMAZON) {

            val dialog = DialogBuilder(requireContext()).apply {
                setTitle(R.string.apps_alert_plan_change_not_allowed_title)
                setMessage(R.string.apps_alert_amazon_plan_change_not_allowed_message)
                setNegativeButton(R.string.apps_cancel, null)
                // The positive action opens the store subscription page for the given sku.
                setPositiveButton(R.string.apps_manage_subscription) {
                    openSubscriptionStoreLink(sku)
                }
            }.build()

            dialog.show(childFragmentManager, null)
        } else {
            Logger.error("showPlanChangeNotAllowedDialog() called for $soe, shouldn't happen")
        }
    }
}
