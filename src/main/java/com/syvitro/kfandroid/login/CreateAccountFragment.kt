/*
 * Drives the create-account screen. Edits to either field call the coroutine helper, which is
 * built with a lambda that enables the login button. The button or the keyboard's Done action runs
 * attemptLogin, which checks the fields and passes them to the activity-scoped LoginViewModel. The
 * view model's shared login state is collected back into a LoginStateCollector.
 */
package com.syvitro.kfandroid.login

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.utils.viewBinding
import com.syvitro.kfandroid.databinding.FragmentCreateAccountBinding
import com.syvitro.kfandroid.presentation.viewmodels.login.LoginViewModel
import com.syvitro.kfandroid.views.DialogBuilder
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CreateAccountFragment : AbstractLoginFragment(R.layout.fragment_create_account) {

    private val binding by viewBinding(FragmentCreateAccountBinding::bind)

    /**
     * Scoped to the hosting activity, so other fragments in the same activity share this
     * LoginViewModel and its login state.
     */
    private val viewModel by activityViewModel<LoginViewModel>()

    companion object {
        /**
         * The request carries no data.
         */
        fun newInstance(req: CreateAccountRequest) = CreateAccountFragment()
    }

    override fun onResume() {
        super.onResume()
        binding.etLogin.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enables the button only when both fields are filled in
        coroutineHelper = CoroutineHelper(lifecycle,
            {
                binding.loginButton.isEnabled = !binding.etLogin.text.isNullOrEmpty() &&
                        !binding.etPassword.text.isNullOrEmpty()

            })
        binding.etLogin.doAfterTextChanged { coroutineHelper.update() }
        binding.etPassword.doAfterTextChanged { coroutineHelper.update() }
        // Returning true consumes the Done action; any other action returns false and gets the
        // default handling.
        binding.etPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                attemptLogin()
                true
            } else {
                false
            }
        }
        binding.loginButton.setOnClickListener { attemptLogin() }

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
            // stops when the view drops below that state.
            viewModel
                .loginStateShared.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(LoginStateCollector<CreateAccountFragment>(this@CreateAccountFragment))
        }
    }

    private fun attemptLogin() {
        val email = binding.etLogin.text.toString()
        val password = binding.etPassword.text.toString()

        // Checks run in order, so when both fields are empty only the email dialog is shown.
        when {
            email.isEmpty() -> DialogBuilder(requireContext()).apply {
                setMessage(R.string.kfm_enter_email)
                setPositiveButton(android.R.string.ok, null)
            }.build().show(childFragmentManager, null)

            password.isEmpty() -> DialogBuilder(requireContext()).apply {
                setMessage(R.string.kfm_enter_password)
                setPositiveButton(android.R.string.ok, null)
            }.build().show(childFragmentManager, null)

            else -> {
                // The keyboard is closed before createAccount receives the untrimmed field text.
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                imm.hideSoftInputFromWindow(view?.windowToken, 0)
                viewModel.createAccount(email, password)
            }
        }

    }
}
