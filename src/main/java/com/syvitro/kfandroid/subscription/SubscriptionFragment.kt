/*
 * Drives a subscription screen from a SubscriptionViewModel: button clicks go to the view model,
 * and its state flow is turned into screen changes by render. A separate side-effect flow carries
 * one-shot events that open error, origin or trial dialogs or start a login screen. Both flows are
 * collected only while the view lifecycle is at least STARTED. Focus listeners on the login and
 * subscriptions frames steer upward focus moves and hand focus on to a view chosen when the view
 * is created. In web-only mode the state's URL is drawn as a QR code bitmap.
 */
package com.syvitro.kfandroid.subscription

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.syvitro.android_shared.shared_billing_data.models.PurchaseValidationException
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.SubscriptionEnum as SubscriptionType
import com.syvitro.kfandroid.databinding.FragmentSubscriptionBinding
import com.syvitro.kfandroid.presentation.viewmodel.login.paremeter.LoginEvent
import com.syvitro.kfandroid.presentation.viewmodel.login.paremeter.LoginParameter
import com.syvitro.kfandroid.presentation.viewmodel.subscription.SubscriptionViewModel
import com.syvitro.kfandroid.remotelogin.LoginActivity
import com.syvitro.kfandroid.ui.KFDialog
import com.syvitro.kfandroid.utils.LoadingDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AffiliateTrialLoginRequired
import unnamed.LoginContract
import unnamed.LoginRequired
import unnamed.SubscriptionError
import unnamed.SubscriptionOriginHolder
import unnamed.SubscriptionOriginNotice
import unnamed.SubscriptionOriginState
import unnamed.TrialStarted
import unnamed.ViewUtils
import com.syvitro.kfandroid.utils.viewBinding

class SubscriptionFragment : Fragment(R.layout.fragment_subscription) {

    companion object

    private val viewModel: SubscriptionViewModel by viewModel()
    private val binding by viewBinding(FragmentSubscriptionBinding::bind)

    /**
     * Nothing shown here creates this dialog, but onPause dismisses and clears it so it never
     * outlives the paused screen.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Registered in onCreate because an activity result launcher has to be registered before the
     * fragment reaches STARTED.
     */
    private lateinit var trialLoginLauncher: ActivityResultLauncher<LoginParameter>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The login result itself is ignored. Focus goes back to the subscriptions container,
        // whose focus listener then passes it on to toRestoreFocus.
        trialLoginLauncher = registerForActivityResult(LoginContract()) {
            binding.bflSubscriptions.requestFocus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // flowWithLifecycle stops collecting when the view drops below STARTED and restarts when
        // it returns, so render never touches a stopped view.
        lifecycleScope.launch {
            viewModel.stateHolder.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { render(it) }
        }

        binding.bAffiliateSubscribe.setOnClickListener {
            viewModel.subscribeToTrial()
        }
        binding.scvPremium.setOnClickListener { viewModel.startPurchase(requireActivity(), SubscriptionType.PREMIUM) }
        binding.scvPro.setOnClickListener { viewModel.startPurchase(requireActivity(), SubscriptionType.PRO) }
        binding.bSignin.setOnClickListener { viewModel.login() }

        // Worked out only once, from what is visible when the view is created. The subscribe frame
        // wins, then the sign-in button, otherwise null. Later changes made by render do not
        // update it.
        var toRestoreFocus: View? = when {
            ViewUtils.isShown(binding.bflSubscribe) -> binding.bflSubscribe
            ViewUtils.isShown(binding.bflLogin) -> binding.bSignin
            else -> null
        }

        // When the container gains focus it hands focus on to the remembered view. If that is
        // null, focus stays on the container.
        binding.bflSubscriptions.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) toRestoreFocus?.requestFocus()
        }
        // Moving up out of the login frame goes to the subscriptions container when it can take focus.
        binding.bflLogin.setOnFocusSearchListener { _, direction ->
            if (direction == View.FOCUS_UP && binding.bflSubscriptions.isFocusable) binding.bflSubscriptions else null
        }
        // Only an upward move from the container is redirected, to the remembered view. Every
        // other direction returns null.
        binding.bflSubscriptions.setOnFocusSearchListener { _, direction ->
            if (direction == View.FOCUS_UP) toRestoreFocus else null
        }

        lifecycleScope.launch {
            // collectLatest cancels any unfinished handling of an earlier effect when a newer one
            // arrives.
            viewModel.stateHolder.sideEffects
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    when (it) {
                        is SubscriptionError -> {
                            // Only a PurchaseValidationException gets the server-verification
                            // texts. Every other error falls back to the default generic title and
                            // message.
                            if (it.error is PurchaseValidationException) {
                                showErrorDialog(
                                    getString(R.string.apps_alert_purchase_server_verification_failed_title),
                                    getString(R.string.apps_alert_purchase_server_verification_failed_message)
                                )
                            } else {
                                showErrorDialog()
                            }
                        }

                        // Starts LoginActivity without waiting for a result, passing the login
                        // parameter under the "PARAMETER" extra. The affiliate trial instead uses
                        // trialLoginLauncher so focus is restored on return.
                        LoginRequired -> {
                            val context = requireContext()
                            val intent = Intent(context, LoginActivity::class.java)
                            intent.putExtra("PARAMETER", LoginParameter(LoginEvent.SUBSCRIPTION))
                            startActivity(intent)
                        }

                        AffiliateTrialLoginRequired -> {
                            trialLoginLauncher.launch(LoginParameter(LoginEvent.SUBSCRIPTION_AFFILIATE_TRIAL))
                        }

                        is SubscriptionOriginState,
                        is SubscriptionOriginHolder,
                        is SubscriptionOriginNotice -> {
                            // The else branch only satisfies the compiler. Inside this branch, it
                            // is always one of the three origin types.
                            val origin: SubscriptionOriginEnum = when (it) {
                                is SubscriptionOriginHolder -> it.origin
                                is SubscriptionOriginState -> it.origin
                                is SubscriptionOriginNotice -> it.origin
                                else -> SubscriptionOriginEnum.NONE
                            }
                            // NONE shows nothing. Each known store gets its own message, for
                            // example APPLE gives the Apple message, and any other value gets the
                            // generic error message.
                            if (origin != SubscriptionOriginEnum.NONE) {
                                KFDialog.main(
                                    title = getString(R.string.apps_manage_subscription),
                                    message = getString(
                                        when (origin) {
                                            SubscriptionOriginEnum.ANDROID -> R.string.apps_alert_subscription_manage_unavailable_android_message
                                            SubscriptionOriginEnum.APPLE -> R.string.apps_alert_subscription_manage_unavailable_apple_message
                                            SubscriptionOriginEnum.AMAZON -> R.string.apps_alert_subscription_manage_unavailable_amazon_message
                                            SubscriptionOriginEnum.WEB -> R.string.apps_alert_subscription_manage_unavailable_web_message
                                            else -> R.string.apps_alert_generic_error_message
                                        }
                                    )
                                ).show(childFragmentManager, "error")
                            }
                        }

                        is TrialStarted -> {
                            // Shown on the parent fragment manager with no tag, unlike the error
                            // dialogs, which use the child manager with the tag "error".
                            KFDialog.main(
                                requireContext().getString(R.string.kfm_congratulations),
                                requireContext().getString(R.string.kfm_trial_period_active),
                                positiveButtonText = requireContext().getString(R.string.apps_continue)
                            ).show(parentFragmentManager, null)
                        }
                    }
                }
        }
    }

    /**
     * The dialog is dismissed before super.onPause runs.
     */
    override fun onPause() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onPause()
    }

    /**
     * Only WEB_ONLY changes the purchase panels. Every other display mode leaves them as they are.
     */
    private fun render(state: SubscriptionState) {
        // The sign-in is offered only without a signed-in account.
        binding.bflLogin.isVisible = !state.signedIn
        when (state.displayMode) {
            SubscriptionDisplayMode.WEB_ONLY -> {
                showWebSubscription(state.qrCode, getText(R.string.kfm_subscription_web_message))
            }

            else -> Unit
        }
    }

    fun showWebSubscription(url: String, message: CharSequence) {
        // Making the container non-focusable also switches off the upward redirect from the login
        // frame, because that listener checks isFocusable.
        binding.bflSubscriptions.isFocusable = false
        binding.bflSubscribe.visibility = View.GONE
        binding.bflAffiliate.visibility = View.GONE
        binding.bflSubscribePro.visibility = View.GONE
        binding.bflSubscribeWeb.visibility = View.VISIBLE
        binding.tvSubscribeWeb.text = message
        val qrView: ImageView = binding.ivSubscribeQr
        val backgroundColor = ResourcesCompat.getColor(resources, R.color.neutral01, null)
        val foregroundColor = ResourcesCompat.getColor(resources, R.color.neutral12, null)
        // A width and height of 0 make QRCodeWriter return its smallest matrix, one cell per
        // module plus the quiet-zone margin. For example, a 21-module code with a 4-cell margin
        // gives 29 by 29 cells, and the ImageView does the scaling.
        val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 0, 0)
        val width = matrix.width
        val height = matrix.height
        // One pixel per matrix cell: set cells use the foreground colour
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            // Pixels are stored row by row. With a width of 29, row 2 starts at index 58.
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (matrix.get(x, y)) foregroundColor else backgroundColor
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The stride equals the width because the array holds whole rows with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        qrView.setImageBitmap(bitmap)
    }

    /**
     * The defaults give the generic error texts, and the button uses the platform's OK label. The
     * dialog shares the "error" tag with the origin dialog.
     */
    private fun showErrorDialog(
        title: String = getString(R.string.apps_alert_generic_error_title),
        message: String = getString(R.string.apps_alert_generic_error_message),
    ) {
        KFDialog.main(
            title = title,
            message = message,
            getString(android.R.string.ok)
        ).show(childFragmentManager, "error")
    }

}
