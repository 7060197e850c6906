/*
 * Shows a change-password form as Compose content inside a fragment. The three password fields
 * live in saveable state, so they survive configuration changes; edits come back through
 * callbacks, and a save click sends the current values to SettingsViewModel.changePassword. A
 * one-time effect collects that view model's events, which are either SaveFailed or SaveSuccess.
 * The composition is disposed when the fragment's view lifecycle is destroyed.
 */
package com.syvitro.kfandroid.settings.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.compose.koinViewModel
import com.syvitro.kfandroid.presentation.viewmodels.settings.SettingsViewModel
import com.syvitro.kfandroid.utils.compose.MdcTheme
import kotlinx.coroutines.launch
import logging.Logger
import viewmodels.ChangePasswordViewModel

/**
 * No XML layout is inflated; the view returned from onCreateView is a ComposeView that holds the
 * whole UI.
 */
class ChangePasswordFragment : Fragment() {

    private val viewModel: ChangePasswordViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The value returned by the superclass is ignored, and the ComposeView below is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        requireContext().let { context ->
            val composeView = ComposeView(context).apply {
                // Disposal follows viewLifecycleOwner rather than the fragment, so the composition
                // is torn down when the view is destroyed, for example on the back stack, even
                // while the fragment lives on.
                setViewCompositionStrategy(
                    ViewCompositionStrategy
                        .DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                )
                setContent {
                    MdcTheme {
                        val viewModel = koinViewModel<SettingsViewModel>()
                        val oldPassword = rememberSaveable { mutableStateOf("") }
                        val newPassword = rememberSaveable { mutableStateOf("") }
                        val confirmPassword = rememberSaveable { mutableStateOf("") }
                        // With a constant key, the effect starts once when it enters composition
                        // and does not restart on recomposition; it is cancelled when it leaves.
                        LaunchedEffect(key1 = null) {
                            // The completion handler logs when event collection ends, for example
                            // when the effect is cancelled on disposal.
                            launch {
                                viewModel.events.collect { event ->
                                    when (event) {
                                        ChangePasswordScreenState.SaveFailed -> {

                                        }
                                        ChangePasswordScreenState.SaveSuccess -> {

                                        }
                                    }
                                }
                            }.invokeOnCompletion { Logger.log("Cleared state") }
                        }
                        // The new and confirm values are trimmed on every change, but the old
                        // password is stored exactly as typed; typing "abc " into the new field
                        // stores "abc". The save callback passes the values in the order old, new,
                        // confirm.
                        ChangePasswordScreen(
                            oldPassword = oldPassword.value,
                            onValueChangeOldPassword = { oldPassword.value = it },
                            newPassword = newPassword.value,
                            onValueChangeNewPassword = { newPassword.value = it.trim() },
                            confirmPassword = confirmPassword.value,
                            onValueChangeConfirmPassword = { confirmPassword.value = it.trim() },
                            onSaveClick = {
                                viewModel.changePassword(
                                    oldPassword.value,
                                    newPassword.value,
                                    confirmPassword.value
                                )
                            }
                        )
                    }
                }
            }
            return composeView
        }
    }


}
