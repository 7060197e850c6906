package com.syvitro.kfandroid.remotelogin

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.presentation.viewmodel.login.CreateAccountViewModel
import com.syvitro.kfandroid.ui.KFDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.syvitro.kfandroid.databinding.FragmentManualCreateaccountBinding
import com.syvitro.kfandroid.utils.viewBinding

class ManualCreateAccountFragment : AbstractLoginFragment(R.layout.fragment_manual_createaccount) {

    private val binding: FragmentManualCreateaccountBinding by viewBinding(FragmentManualCreateaccountBinding::bind)

    private val viewModel: CreateAccountViewModel by viewModel()

    /**
     * Enabled only when both fields hold at least one character; whitespace counts, so "  "
     * enables the button and createAccount then rejects it as blank.
     */
    fun updateSubmitEnabled() =
        binding.bCreateAccount.run {
            isEnabled = binding.etEmail.text
                ?.isNotEmpty() == true && binding.etPassword.text
                ?.isNotEmpty() == true
        }

    /**
     * The keyboard is hidden before validation, so it is also dismissed when an error dialog is
     * shown.
     */
    fun createAccount() {
        (requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view?.windowToken, 0)

        // The email is trimmed, the password is sent as typed; a field of only spaces is treated
        // as empty and gets the matching dialog.
        val email = binding.etEmail.text.toString()
            .trim()
        val password = binding.etPassword.text.toString()

        // Email is checked first, so with both fields blank only the email dialog appears.
        if (email.isEmpty())
            KFDialog.newInstance(
                message = getString(R.string.kfm_enter_email),
                negativeBtnText = getString(android.R.string.ok)
            ).showSafely(childFragmentManager, "enter_email")
        else if (password.isBlank())
            KFDialog.newInstance(
                message = getString(R.string.kfm_enter_password),
                negativeBtnText = getString(android.R.string.ok)
            ).showSafely(childFragmentManager, "enter_password")
        else
            viewModel.createAccount(email, password)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focus starts on the email field so typing can begin at once.
        binding.etEmail.requestFocus()

        // React to the account creation progress and result
        viewModel.state.observe(viewLifecycleOwner) { state ->
            handleLoginState(state)
        }

        with(binding) {

            // Update the create account button as the user types
            etEmail.doAfterTextChanged { updateSubmitEnabled() }

            // Do the same for password
            etPassword.doAfterTextChanged { updateSubmitEnabled() }

            // Create the account from the keyboard action
            etPassword.setOnEditorActionListener { _, _, event ->
                if (event == null || event.action == KeyEvent.ACTION_DOWN) createAccount()
                // Returning true consumes every editor action, whatever its id; a key event
                // triggers createAccount only on key down.
                true
            }

            // Show or mask the password
            cbPassword.setOnCheckedChangeListener { _, isChecked ->
                etPassword.transformationMethod =
                    if (isChecked) HideReturnsTransformationMethod.getInstance()
                    else PasswordTransformationMethod.getInstance()
            }

            // Set the create account btn
            bCreateAccount.setOnClickListener {
                createAccount()
            }

            // Sets the initial button state, since the text listeners only fire on later edits.
            updateSubmitEnabled()
        }
    }
}
