/*
 * Lets the user request a password reset for a login name. A login from the navigation arguments
 * is captured in onCreate and written into the input field on resume, and the button is enabled
 * only while that field holds text. A click launches a coroutine that sends the entered login to
 * the session, hands the result to the password repository and leaves the screen, while any
 * exception is logged and the screen stays.
 */
package com.syvitro.kfandroid.login

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.databinding.FragmentLostPasswordBinding
import com.syvitro.kfandroid.presentation.viewmodels.login.LoginViewModel
import com.syvitro.kfandroid.views.AbstractBaseFragment
import com.syvitro.kfandroid.utils.viewBinding
import logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.syvitro.kfandroid.core.session.PasswordRepository

class LostPasswordFragment : AbstractBaseFragment(R.layout.fragment_lost_password) {

    private val session: SessionManager by inject()
    private val passwordRepository: PasswordRepository by inject()

    private val binding by viewBinding(FragmentLostPasswordBinding::bind)

    private val navArgs: LostPasswordFragmentArgs by navArgs()

    private val viewModel: LoginViewModel by activityViewModel()

    /**
     * Stays null when the arguments carry no login, and onResume then leaves the field untouched.
     */
    private var prefilledLogin: String? = null

    /**
     * Assigned in onViewCreated before the click listener is set, so onButtonClick finds it
     * initialized.
     */
    private lateinit var coroutineHelper: CoroutineHelper

    companion object {
        /**
         * The request's login travels in the arguments, where navArgs reads it.
         */
        fun newInstance(req: LostPasswordRequest) = LostPasswordFragment().apply {
            arguments = LostPasswordFragmentArgs(req.login).toBundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navArgs.login?.let { prefilledLogin = it }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the foreground resets the field to the prefilled
        // login.
        prefilledLogin?.let { binding.etLogin.setText(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The block applies the text listener's rule, enabling the button only for non-empty
        // input.
        coroutineHelper = CoroutineHelper(lifecycle) {
            binding.forgotPasswordButton.isEnabled = !binding.etLogin.text.isNullOrEmpty()
        }

        binding.etLogin.doAfterTextChanged {
            binding.forgotPasswordButton.isEnabled = !it.isNullOrEmpty()
        }
        binding.forgotPasswordButton.setOnClickListener { onButtonClick() }
    }

    private fun onButtonClick() {
        coroutineHelper.launch {
            try {
                val result = session.lostPassword(binding.etLogin.text.toString())
                passwordRepository.process(result)
                // Reached only when both calls above succeed, since a thrown exception skips
                // navigation.
                findNavController().navigateUp()
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }
}
