/*
 * Dialog that sets the password protecting the settings; the user types it twice and confirms with
 * the button or the keyboard. Preferences are taken from the context when the dialog is attached.
 * Text watchers keep the confirm button enabled only while both fields hold non-blank text.
 * updatePassword stores the value only when both entries match exactly, and then closes the
 * dialog.
 */
package com.syvitro.kfandroid.settings

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.module
import com.syvitro.kfandroid.utils.TextChangeAdapter
import org.greenrobot.eventbus.EventBus

class ProPasswordDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() : DialogFragment = ProPasswordDialogFragment()
    }

    /**
     * Assigned in onAttach; because both are lateinit, reading either before attachment throws.
     */
    lateinit var preferencesManager : PreferencesManager
    lateinit var eventBus : EventBus

    override fun onAttach(context: Context) {
        super.onAttach(context)
        preferencesManager = context.module.preferencesManager
        eventBus = context.module.eventBus
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pro_password_dialog, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Each text change in either field recomputes whether the confirm button is enabled.
        requireView().findViewById<EditText>(R.id.settings_pro_password).addTextChangedListener(object: TextChangeAdapter() {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        updateEnableState()
                    }
        })

        requireView().findViewById<EditText>(R.id.settings_pro_confirm_password).addTextChangedListener(object: TextChangeAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateEnableState()
            }
        })

        // Confirm on the keyboard's done action or the enter key
        requireView().findViewById<EditText>(R.id.settings_pro_confirm_password).setOnEditorActionListener { _, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE || keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                // The enter key comes down and up; only key down confirms.
                if (requireView().findViewById<Button>(R.id.settings_pro_confirm_button).isEnabled &&
                    (keyEvent == null || keyEvent.action == KeyEvent.ACTION_DOWN))
                    updatePassword()
                // Done and enter are consumed even when nothing is saved, so the keyboard performs
                // no other action for them.
                true
            }
            else
                false
        }

        requireView().findViewById<Button>(R.id.settings_pro_confirm_button).setOnClickListener { updatePassword() }

        // Sets the initial button state from the text the fields already hold, since no change has
        // fired yet.
        updateEnableState()
    }

    /**
     * The comparison is exact, so "abc" and "abc " count as different; in that case only a toast
     * is shown and the dialog stays open for another attempt.
     */
    private fun updatePassword() {
        val password = requireView().findViewById<EditText>(R.id.settings_pro_password).text.toString()
        val passwordConfirm = requireView().findViewById<EditText>(R.id.settings_pro_confirm_password).text.toString()
        if (password != passwordConfirm)
            Toast.makeText(context, R.string.error_wrong_settings_password_desc, Toast.LENGTH_LONG).show()
        else {
            // Stores the text of the first field, which at this point equals the confirmation.
            preferencesManager.protectSettingsPassword = requireView().findViewById<EditText>(R.id.settings_pro_password).text.toString()
            if (dialog?.isShowing == true)
                dismiss()
        }
    }

    /**
     * isBlank treats whitespace-only text as empty, so a password made only of spaces cannot be
     * confirmed.
     */
    private fun updateEnableState() {
        requireView().findViewById<Button>(R.id.settings_pro_confirm_button).isEnabled =
            !requireView().findViewById<EditText>(R.id.settings_pro_password).text.isBlank() &&
            !requireView().findViewById<EditText>(R.id.settings_pro_confirm_password).text.isBlank()
    }
}
