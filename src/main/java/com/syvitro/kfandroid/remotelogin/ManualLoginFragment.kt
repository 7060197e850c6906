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
import com.syvitro.kfandroid.presentation.viewmodel.login.ManualLoginViewModel
import com.syvitro.kfandroid.ui.KFDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.syvitro.kfandroid.databinding.FragmentManualLoginBinding
import com.syvitro.kfandroid.utils.viewBinding

/**
 * This fragment allows a user to manually enter login credentials
 */
class ManualLoginFragment : AbstractLoginFragment(R.layout.fragment_manual_login) {

    private val binding: FragmentManualLoginBinding by viewBinding(FragmentManualLoginBinding::bind)

    private val viewModel: ManualLoginViewModel by viewModel()

    /**
     * Only a non-empty check; blank checks happen in attemptLogin, so a spaces-only field enables the
     * button but still fails validation.
     */
    fun updateSubmitEnabled() =
        binding.bLoginManually.run {
            isEnabled = binding.etEmail.text
                ?.isNotEmpty() == true && binding.etPassword.text
                ?.isNotEmpty() == true
        }

    /**
     * Unlike account creation, the keyboard is hidden only after both fields pass, so it stays
     * open while an error dialog is shown.
     */
    fun attemptLogin() {
        val email = binding.etEmail.text.toString()
            .trim()
        val password = binding.etPassword.text.toString()

        // Email is validated before password; with both blank only the email dialog is shown.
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
        else {
            (requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view?.windowToken, 0)

            viewModel.login(email, password)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Focus starts on the email field so the user can type immediately.
        binding.etEmail.requestFocus()

        // Set the click listener for login
        binding.bLoginManually.setOnClickListener {
            attemptLogin()
        }

        // Attempt login from the keyboard action
        binding.etPassword.setOnEditorActionListener { _, _, event ->
            if (event == null || event.action == KeyEvent.ACTION_DOWN) attemptLogin()
            // Returning true consumes any editor action id; a key event attempts a login only on key down.
            true
        }

        // React to the login progress and result
        viewModel.state.observe(viewLifecycleOwner) { state ->
            handleLoginState(state)
        }

        with(binding) {

            // Update the login button as the user types
            etEmail.doAfterTextChanged { updateSubmitEnabled() }

            // Do the same for password
            etPassword.doAfterTextChanged { updateSubmitEnabled() }

            // Show or mask the password
            cbPassword.setOnCheckedChangeListener { _, isChecked ->
                etPassword.transformationMethod =
                    if (isChecked) HideReturnsTransformationMethod.getInstance()
                    else PasswordTransformationMethod.getInstance()
            }

            // Applies the initial enabled state, because doAfterTextChanged fires only on later
            // edits.
            updateSubmitEnabled()
        }
    }
}
