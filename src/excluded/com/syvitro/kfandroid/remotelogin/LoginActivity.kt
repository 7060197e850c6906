package com.syvitro.kfandroid.remotelogin

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.presentation.viewmodel.login.LoginState
import com.syvitro.kfandroid.presentation.viewmodel.login.LoginViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.syvitro.kfandroid.databinding.ActivityLoginBinding
import unnamed.BackPressCallback
import unnamed.BaseFragmentHost
import unnamed.findNavController

class LoginActivity : BaseFragmentHost() {

    private val viewModel by viewModel<LoginViewModel>()
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginBinding.inflate(layoutInflater) }

    override val backgroundRes = R.drawable.background_gradient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        findNavController().apply {
            // The activity extras become the start arguments of the login graph, which is how
            // LoginFragment receives its arguments.
            setGraph(R.navigation.login_graph, intent.extras)
            // The close button is hidden only on the login start screen and shown on every other
            // destination.
            addOnDestinationChangedListener { _, destination, _ ->
                binding.closeBtn.isVisible = !listOf(
                    R.id.loginFragment
                ).contains(destination.id)
            }
        }
        observeLoggedInState()
        onBackPressedDispatcher.addCallback(backPressCallback)
    }

    private fun observeLoggedInState() {
        lifecycleScope.launch {
            // Collection pauses while the activity is below STARTED, so finishing only happens
            // when the activity is visible.
            viewModel.state.loginState.flowWithLifecycle(lifecycle).collect {
                when (it) {
                    is LoginState.UserLoggedIn -> {
                        finish()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Back always closes the whole activity instead of popping the navigation stack.
     */
    private val backPressCallback = BackPressCallback {
        finish()
    }
}
