/*
 * Shows the business settings screen, where turning on pro mode, setting a password, enabling the
 * device, opening the session dialog, logging out and resetting the device are each allowed only
 * while the current session is logged in. Every guarded action goes through ensureSessionAccess,
 * which posts the matching ActionRequest on the event bus when there is no session and leaves the
 * action undone. The fragment listens on the bus only between onResume and onPause, so onResume
 * reads the switch states and session time again to catch up on anything it missed while paused.
 */
package com.syvitro.kfandroid.settings

import android.os.Bundle
import android.view.View
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.utils.MissingDeviceException
import com.syvitro.kfandroid.views.AbstractBaseFragment
import access.ActionRequest
import access.ProtectedAction
import com.syvitro.kfandroid.utils.viewBinding
import analytics.PasswordSettingsEvent
import analytics.PasswordStateChanged
import analytics.ProStateChanged
import analytics.SessionCleared
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import databinding.FragmentBizSettingsBinding
import preferences.DeviceSelectionViewModel
import preferences.PasswordChangedEvent
import timer.SessionTimeEvent
import business.BusinessViewModel
import devices.DeviceManager
import session.SessionManager
import timer.PasswordManager
import bus.EventBus

/**
 * Business-specific settings - Password, device selection, session, log out
 */
class BusinessSettingsFragment : AbstractBaseFragment(R.layout.fragment_biz_settings) {
    private val settingsRepository: DeviceSelectionViewModel by inject()
    private val deviceManager: DeviceManager by inject()
    private val sessionManager: SessionManager by inject()
    private val passwordManager: PasswordManager by inject()
    private val eventBus: EventBus by inject()

    /**
     * While true, the pro mode listener returns at once; it is set just around code that changes
     * the switch itself, so the change is not taken as a user action.
     */
    private var ignoreProModeChange = false

    private val binding: FragmentBizSettingsBinding by viewBinding(FragmentBizSettingsBinding::bind)
    private val viewModel: BusinessViewModel by viewModel()

    override val titleResId = R.string.business_settings

    /**
     * Confirm the user after an action requiring higher security
     *
     * True is returned if the session is valid; otherwise the request is posted and false is returned
     */
    private fun ensureSessionAccess(actionRequest: ActionRequest): Boolean {
        // Must be logged in to be allowed in this area
        val sessionIsValid = sessionManager.currentSession?.isLoggedIn == true
        // Nothing else is done here on failure; the caller skips its action, and whatever receives
        // the posted request decides what happens next.
        if (sessionIsValid.not()) {
            eventBus.post(actionRequest)
        }
        return sessionIsValid
    }

    private fun logOut() {
        if (ensureSessionAccess(ActionRequest.Protected(ProtectedAction.Session))) {
            // Clearing the session time before posting SessionCleared means listeners see no
            // session time when they handle the event.
            passwordManager.sessionTime = null
            eventBus.post(SessionCleared())
        }
    }

    private fun togglePassword() {
        // The switch is cleared first and only turned back on by onPasswordChangeEvent or the next
        // onResume, so a denied or unfinished request leaves it off.
        binding.passwordSwitch.isChecked = false
        if (ensureSessionAccess(ActionRequest.Protected(ProtectedAction.Password))) {
            if (settingsRepository.proPassword == null) {
                ProPasswordDialogFragment.newInstance()
                    .show(parentFragmentManager, "pro_password")
                // PasswordStateChanged(true) is posted as soon as the dialog is shown, before the
                // user has entered a password.
                eventBus.post(PasswordStateChanged(true))
            } else {
                settingsRepository.proPassword = null
                eventBus.post(PasswordStateChanged(false))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Events posted while the fragment is paused are not delivered to it.
        eventBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        eventBus.register(this)

        // Session check before initialising
        if (sessionManager.currentSession?.isLoggedIn == true) {
            ignoreProModeChange = true
            binding.proModeSwitch.isChecked = settingsRepository.isProModeEnabled
            ignoreProModeChange = false
            // The password switch uses a click listener, not a checked-change listener, so setting
            // it here does not call togglePassword.
            binding.passwordSwitch.isChecked = settingsRepository.proPassword != null
            // Reuses the subscriber with an event built from the stored session time, so
            // visibility matches what the bus would have delivered.
            onSessionTimeEvent(SessionTimeEvent(passwordManager.sessionTime))
        }

        // Posted on every resume, whether or not the session is logged in.
        eventBus.post(PasswordSettingsEvent(activity, "settings pro", "settings"))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        with (binding) {
            // A user change is saved and announced only within a valid session.
            proModeSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (ignoreProModeChange) return@setOnCheckedChangeListener
                if (ensureSessionAccess(ActionRequest.Protected(ProtectedAction.Pro))) {
                    settingsRepository.isProModeEnabled = isChecked
                    eventBus.post(ProStateChanged(isChecked))
                } else {
                    // Without a valid session the switch is reverted; the listener ignores
                    // the change this causes.
                    ignoreProModeChange = true
                    proModeSwitch.isChecked = false
                    ignoreProModeChange = false
                }
            }

            passwordSwitch.setOnClickListener { togglePassword() }
            sessionButton.setOnClickListener {
                if (ensureSessionAccess(ActionRequest.Protected(ProtectedAction.Session))) {
                    SessionDialogFragment.newInstance().show(parentFragmentManager, "SESSION")
                }
            }
            sessionTimeButton.setOnClickListener {
                if (ensureSessionAccess(ActionRequest.Protected(ProtectedAction.Session))) {
                    SessionDialogFragment.newInstance().show(parentFragmentManager, "SESSION")
                }
            }
            logOutButton.setOnClickListener { logOut() }

            // The saved value is set before the listener is attached, so it does not trigger a
            // session check.
            binding.deviceSwitch.isChecked = settingsRepository.isDeviceEnabled
            binding.deviceSwitch.setOnCheckedChangeListener { v, isChecked ->
                if (ensureSessionAccess(ActionRequest.Protected(ProtectedAction.Device))) {
                    settingsRepository.isDeviceEnabled = isChecked
                    deviceManager.refresh()
                } else {
                    // Reverts the switch when there is no session; this change fires the listener
                    // again with false.
                    v.isChecked = false
                }
            }

            viewModel.errors.observe(viewLifecycleOwner) { error ->
                if (error is MissingDeviceException) {
                    // The dialog gets the devices carried by the error; its callback asks the view
                    // model to retry.
                    DeviceSelectionDialog.newInstance(error.devices) {
                        viewModel.retry()
                    }.show(childFragmentManager, "missing_device")
                }
            }

            resetButton.setOnClickListener {
                // The reset runs only within a valid session; otherwise the request is posted
                if (ensureSessionAccess(ActionRequest.Protected(ProtectedAction.Reset))) {
                    // The selected device is cleared before the reload, so the reload starts
                    // without a saved device.
                    settingsRepository.selectedDevice = null
                    viewModel.reload()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPasswordChangeEvent(passwordChangedEvent: PasswordChangedEvent) {
        // On only when the session exists, may manage the password, and the event reports a
        // password; a null session gives false.
        binding.passwordSwitch.isChecked =
            sessionManager.currentSession?.canManagePassword == true && passwordChangedEvent.hasPassword
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSessionTimeEvent(sessionTimeEvent: SessionTimeEvent) {
        with (binding) {
            // A non-null time shows the time layout and hides the session button; a null time does
            // the reverse.
            sessionTimeLayout.visibility = if (sessionTimeEvent.time != null) View.VISIBLE else View.GONE
            sessionButton.visibility = if (sessionTimeEvent.time != null) View.GONE else View.VISIBLE
        }
    }

    companion object {
        fun newInstance() = BusinessSettingsFragment()
    }
}
