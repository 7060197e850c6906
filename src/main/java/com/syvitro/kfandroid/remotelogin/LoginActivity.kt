/*
 * Hosts the login navigation graph and hides the close button on the start login screen. It
 * finishes itself when the shared LoginViewModel reports the user logged in, or when back is
 * pressed. Fragments reach the graph through findNavController and share this activity's
 * LoginViewModel.
 */
package com.syvitro.kfandroid.remotelogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.presentation.viewmodel.login.LoginState
import com.syvitro.kfandroid.presentation.viewmodel.login.LoginViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.syvitro.kfandroid.databinding.ActivityLoginBinding
import unnamed.BaseFragmentHost

class LoginActivity : BaseFragmentHost() {

    private val loginViewModel by viewModel<LoginViewModel>()
    /**
     * Inflated once, on first use in onCreate; there is no locking because it is only touched from
     * main-thread callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginBinding.inflate(layoutInflater) }

    override val backgroundColor = R.drawable.background_gradient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before findNavController, because the NavHostFragment in fcv_login_content
        // only exists once the layout is set, and the cast would fail on null.
        setContentView(binding.root)
        findNavController().apply {
            // The activity's extras become the start destination's arguments, which is how
            // createIntent's "first_login" reaches LoginFragment's navArgs.
            setGraph(R.xml.login_graph, intent.extras)
            // Runs for the initial destination and each later one, showing closeBtn everywhere
            // except on loginFragment.
            addOnDestinationChangedListener { _, destination, _ ->
                binding.closeBtn.isVisible = !listOf(
                    R.id.loginFragment
                ).contains(destination.id)
            }
        }
        observeLoggedInState()
        // The callback is always enabled, so back finishes the whole activity rather than popping
        // the login graph's back stack.
        onBackPressedDispatcher.addCallback(backPressCallback)
    }

    private fun observeLoggedInState() {
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and
            // resumes when it returns.
            loginViewModel.state.events.flowWithLifecycle(lifecycle).collect {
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
     * Created when the activity is constructed, so it already exists when onCreate registers it.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * The login graph's controller, held by the NavHostFragment in fcv_login_content.
     */
    fun findNavController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.fcv_login_content) as NavHostFragment).navController

    companion object {
        const val INITIAL_STATE = 0

        /**
         * [firstLogin] goes in the "first_login" extra, which becomes LoginFragment's argument.
         */
        fun createIntent(context: Context, firstLogin: Boolean): Intent =
            Intent(context, LoginActivity::class.java).putExtra("first_login", firstLogin)
    }
}
