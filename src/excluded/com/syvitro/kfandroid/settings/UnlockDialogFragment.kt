/*
 * Shows a dialog that asks for the settings password and compares the typed text with the password
 * stored in preferencesManager. A match posts UnlockSettingsEvent and closes the dialog; a
 * mismatch shows a toast and leaves the dialog open. Listeners are attached in onResume, and the
 * confirm button stays enabled only while the field holds non-blank text.
 */
package com.syvitro.kfandroid.settings

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.module
import com.syvitro.kfandroid.utils.TextChangeAdapter
import kotlinx.android.synthetic.main.fragment_unlock_dialog.*
import kotlinx.android.synthetic.main.fragment_unlock_dialog.view.*
import org.greenrobot.eventbus.EventBus

class UnlockDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): DialogFragment = UnlockDialogFragment()
    }

    val preferencesManager: PreferencesManager
        get() = module.preferencesManager

    val eventBus: EventBus
        get() = module.eventBus

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_unlock_dialog, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Every edit re-evaluates whether the confirm button may be used.
        view!!.settings_pro_password.addTextChangedListener(object : TextChangeAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateEnableState()
            }
        })
        settings_pro_password.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                // The enter key comes down and up; only key down unlocks.
                if (event == null || event.action == KeyEvent.ACTION_DOWN) unlock()
                // Returning true consumes both the down and the up events of the Enter key, even
                // though only the down event unlocks.
                true
            } else {
                false
            }
        }
        settings_pro_confirm_button.setOnClickListener { unlock() }
        // The text watcher fires only on changes, so the button's starting state is set here.
        updateEnableState()
    }

    private fun unlock() {
        val input = settings_pro_password.text.toString()
        // This is an exact, case-sensitive comparison with no trimming, so "abc " does not match
        // "abc".
        if (input != preferencesManager.protectSettingsPassword) {
            Toast.makeText(context, R.string.error_wrong_settings_password_desc, Toast.LENGTH_LONG).show()
        } else {
            eventBus.post(UnlockSettingsEvent())
            if (dialog!!.isShowing) {
                dismiss()
            }
        }
    }

    private fun updateEnableState() {
        // isBlank treats whitespace-only text as empty, so typing only spaces keeps the button
        // disabled.
        view!!.settings_pro_confirm_button.isEnabled = !view!!.settings_pro_password.text.isBlank()
    }
}
