/*
 * Shows the catalog settings screen in Compose and wires the view model's state to the parental
 * control and onboarding switches. Turning parental control on goes straight to the view model.
 * Turning it off first needs strong biometric authentication, and an AuthResult(false) event is
 * sent when that is unavailable or fails to start. The view model's effects stream opens a
 * password dialog whose input goes back to verifyPassword, and offline errors open an unreachable
 * dialog.
 */
package com.syvitro.kfandroid.settings.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import biometric.BiometricCallback

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.presentation.viewmodels.settings.catalog.CatalogSettingsViewModel
import com.syvitro.kfandroid.utils.compose.MdcTheme
import com.syvitro.kfandroid.views.ConfirmDialogBuilder
import com.syvitro.kfandroid.views.DialogBuilder

import events.AuthResult

import org.koin.androidx.viewmodel.ext.android.viewModel

import viewmodel.sendEvent
import viewmodel.stateFlow

class CatalogSettingsFragment : Fragment() {

    private val viewModel by viewModel<CatalogSettingsViewModel>()

    /**
     * Builds a password dialog and sends its input to viewModel.verifyPassword. When wrongPassword
     * is true, the wrong-password description becomes the message; when false, the message stays
     * null. The dialog is shown on childFragmentManager, so it is tied to this fragment.
     */
    private fun showConfirmPasswordDialog(wrongPassword: Boolean) {
        val context = requireContext()
        ConfirmDialogBuilder(context).apply {
            title = context.resources.getString(R.string.kfm_alert_disable_parental_control_title)
            style()
            onInput { password -> viewModel.verifyPassword(password) }
            isCancelable = true
            isOutsideCancelable = true
            val messageRes = if (wrongPassword) R.string.error_wrong_settings_password_desc else null
            message = messageRes?.let { context.resources.getString(it) }
        }.build().show(childFragmentManager, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed rather than the
            // fragment's, so the composition does not outlive the view while the fragment sits on
            // the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                val state by viewModel.stateFlow().collectAsState()

                // Keyed on Unit, so collection starts once per composition and stops when the
                // composition leaves. Each emitted Boolean opens its own dialog, so two emissions
                // show two dialogs.
                LaunchedEffect(Unit) {
                    viewModel.effects.events.collect { wrongPassword -> showConfirmPasswordDialog(wrongPassword) }
                }

                MdcTheme {
                    CatalogSettingsContent(
                        isParentalControlSwitchOn = state.isParentalControlEnabled,
                        onParentalControlChanged = { value ->
                            if (value) {
                                //enable directly
                                viewModel.setParentalControlEnabled(value)
                            } else {
                                // Only switching off goes through authentication. Value is
                                // therefore always false here, and it is handed on to
                                // BiometricCallback.
                                authenticateAndDisableParentalControl(value)
                            }
                        },
                        onboardingCompleted = state.isOnboardingCompleted,
                        onOnboardingStatusChanged = { completed -> viewModel.setOnboardingCompleted(completed) },
                        hasCatalog = state.hasCatalog
                    )
                }
            }
        }
    }

    private fun authenticateAndDisableParentalControl(value: Boolean) {
        // Any canAuthenticate result other than BIOMETRIC_SUCCESS, such as no enrolled strong
        // biometric, sends AuthResult(false) and returns before a prompt is built.
        val biometricPrompt = if (
            BiometricManager.from(requireContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        ) {
            // Handle biometric prompt.
            BiometricPrompt(this@CatalogSettingsFragment, ContextCompat.getMainExecutor(requireContext()), BiometricCallback(this@CatalogSettingsFragment, value))
        } else {
            // No strong biometric authentication available
            viewModel.sendEvent(AuthResult(false))
            return
        }
        // The negative button text is required here, because the builder rejects prompts that have
        // neither negative text nor device credential allowed.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(resources.getString(R.string.kfm_disable_parental_control_biometric_prompt_title))
            .setSubtitle(resources.getString(R.string.kfm_disable_parental_control_biometric_prompt_message))
            .setNegativeButtonText(resources.getString(R.string.apps_cancel))
            .build()
        with(biometricPrompt) {
            // When a prompt is shown, its outcome arrives through BiometricCallback, not here.
            // Only an exception thrown by authenticate is reported from this method, as
            // AuthResult(false).
            try {
                authenticate(promptInfo)
            } catch (exception: Exception) {
                viewModel.sendEvent(AuthResult(false))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so the observer is removed with the view. Only
        // OfflineException produces a dialog; other errors are ignored here.
        viewModel.error.observe(viewLifecycleOwner) { throwable ->
            if (throwable is OfflineException) {
                val context = requireContext()
                DialogBuilder(context).apply {
                    setTitle(R.string.apps_alert_unreachable_title)
                    setMessage(R.string.apps_alert_unreachable_message)
                    setPositiveButton(R.string.apps_ok, null)
                }.build().show(childFragmentManager, null)
            }
        }
    }

}
