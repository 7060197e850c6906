/*
 * Shows a sign-in form and passes the credentials to the LoginViewModel shared with the host
 * activity, while password reminder and sign-up requests go out as EventBus events. onViewCreated
 * wires the listeners so that each edit to either field calls coroutineHelper.update(), which
 * reruns the block that enables the button. attemptLogin runs from the button or the password
 * field's editor action, checks both fields, then hides the keyboard and calls viewModel.login.
 * onResume refills the login from preferences.lastLogin and moves focus.
 */
package com.syvitro.kfandroid.login

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.FragmentActivity
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.presentation.viewmodels.login.LoginViewModel
import com.syvitro.kfandroid.views.DialogBuilder
import com.syvitro.kfandroid.databinding.FragmentLoginBinding
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.syvitro.kfandroid.utils.viewBinding

class LoginFragment : AbstractLoginFragment(R.layout.fragment_login) {

    companion object {
        fun newInstance() = LoginFragment()
    }

    /**
     * Scoped to the host activity, so this instance lives longer than this fragment's view.
     */
    private val viewModel: LoginViewModel by activityViewModel()
    private val binding by viewBinding(FragmentLoginBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The login button is enabled only when both fields are filled in
        coroutineHelper = CoroutineHelper(lifecycle) {
            // A null text counts as empty. Whitespace-only input still enables the button, but
            // attemptLogin treats it as empty and shows a dialog.
            binding.loginButton.isEnabled = binding.etLogin.text?.isNotEmpty() ?: false && binding.etPassword.text?.isNotEmpty() ?: false
        }
        // onResume runs after this, so a non-empty preferences.lastLogin replaces this prefilled
        // name.
        viewModel.savedUsername?.let { binding.etLogin.setText(it) }
        with(binding) {
            etPassword.setOnEditorActionListener { _, _, event ->
                if (event == null || event.action == KeyEvent.ACTION_DOWN) attemptLogin()
                // The action is consumed in every case, even for the up event that is ignored.
                return@setOnEditorActionListener true
            }
            etLogin.doOnTextChanged { _, _, _, _ -> coroutineHelper.update() }
            etPassword.doOnTextChanged { _, _, _, _ -> coroutineHelper.update() }
            tvLostPassword.setOnClickListener { activity?.passwordReminder() }
            loginButton.setOnClickListener { attemptLogin() }
            tvNoAccount.setOnClickListener { signUp() }
        }
        // The progress shows while a sign-in runs; a refusal hides it, so the form can be used again.
        viewModel.loading.observe(viewLifecycleOwner) { binding.loading.isVisible = it == true }
    }

    // The start screen listens for these requests and shows the matching screen.
    private fun FragmentActivity.passwordReminder() {
        // Carries the current login text, or null when the field has none.
        get<EventBus>().post(LostPasswordRequest(binding.etLogin.text?.toString()))
    }

    private fun signUp() {
        get<EventBus>().post(CreateAccountRequest())
    }

    private fun attemptLogin() {
        // The login is trimmed, so "  " counts as empty; the password is only checked with isBlank
        // and is sent exactly as typed.
        val login = binding.etLogin.text.toString().trim()
        val password = binding.etPassword.text.toString()

        // The login is checked first, so when both fields are empty only the email dialog appears.
        when {
            login.isEmpty() -> DialogBuilder(requireContext()).apply {
                setMessage(R.string.kfm_enter_email)
                setPositiveButton(android.R.string.ok, null)
            }.create().show(childFragmentManager, null)
            password.isBlank() -> DialogBuilder(requireContext()).apply {
                setMessage(R.string.kfm_enter_password)
                setPositiveButton(android.R.string.ok, null)
            }.create().show(childFragmentManager, null)
            else -> with(requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
                // If the view is gone, the token is null.
                hideSoftInputFromWindow(view?.windowToken, 0)
                viewModel.login(login, password)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val savedCredential = preferences.lastLogin
        // True only for a non-null, non-empty value, which moves focus straight to the password
        // field.
        if (savedCredential.isNullOrEmpty().not()) {
            with(binding.etLogin) {
                setText(savedCredential)
                binding.etPassword.requestFocus()
            }
        } else {
            binding.etLogin.requestFocus()
        }
    }
}
