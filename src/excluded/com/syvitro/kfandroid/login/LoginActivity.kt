/*
 * Hosts the login navigation graph in the fcv_login_content container and shows one non-cancelable
 * loading dialog, driven by both LoginViewModel and LoadingViewModel. Login events are collected
 * while the activity is started, and a session start begins loading the subscription. ViewModel
 * errors are logged. The activity is registered with EventBus only between onResume and onPause,
 * which is when a forgot-password response can open a bottom sheet. The layout must be set in
 * onCreate before the navigation controller is looked up and the action bar is wired to it.
 */
package com.syvitro.kfandroid.login

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.presentation.viewmodels.login.LoginViewModel
import com.syvitro.kfandroid.views.BottomSheetDialog
import com.syvitro.kfandroid.utils.LoadingDialog
import com.syvitro.kfandroid.databinding.ActivityLoginBinding
import events.ForgotPasswordResponse
import java.io.IOException
import kotlinx.coroutines.launch
import loading.LoadingViewModel
import logging.logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import repository.AuthRepository

class LoginActivity : AppCompatActivity() {

    val eventBus : EventBus by inject()
    val authRepository : AuthRepository by inject<AuthRepository>()
    val loadingViewModel  : LoadingViewModel  by viewModel()

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread; it is first inflated by setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginBinding.inflate(layoutInflater) }
    /**
     * API 33 and later use the typed getSerializable, and older versions cast the untyped result.
     * A missing or non-Boolean extra gives false, so by default no redirect happens.
     */
    private val redirectToCreate by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable("EXTRA_REDIRECT_CREATE", Boolean::class.javaObjectType) ?: false
        } else {
            intent.extras?.getSerializable("EXTRA_REDIRECT_CREATE") as? Boolean ?: false
        } ?: error("Intent Argument EXTRA_REDIRECT_CREATE is missing")
    }

    /**
     * Read the same way as redirectToCreate, but a missing or non-Boolean extra gives true rather
     * than false.
     */
    private val fromSubscription by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable("EXTRA_FROM_SUBSCRIPTION", Boolean::class.javaObjectType) ?: true
        } else {
            intent.extras?.getSerializable("EXTRA_FROM_SUBSCRIPTION") as? Boolean ?: true
        } ?: error("Intent Argument EXTRA_FROM_SUBSCRIPTION is missing")
    }

    /**
     * The factory reads fromSubscription when the ViewModel is first created, so the intent extra
     * is resolved at that point.
     */
    private val loginViewModel: LoginViewModel by viewModel { parametersOf(fromSubscription) }


    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Finding the dialog by the "loading" tag lets both observers share one dialog. It is shown
         * at once, so a second show is skipped while one is added, and hiding only dismisses if the
         * tagged fragment is a LoadingDialog.
         */
        fun setLoadingVisible(activity: LoginActivity, visible: Boolean) {
            val loadingFragment = activity.supportFragmentManager.findFragmentByTag("loading")
            if (visible) {
                if (loadingFragment ==null || !loadingFragment.isAdded) {
                     LoadingDialog().apply {
                        isCancelable=false
                        showNow(activity.supportFragmentManager, "loading")
                    }
                }
            } else {
                (loadingFragment as? LoadingDialog)?.dismiss()
            }
        }
    }


    /**
     * Falls back to the default up handling only when the nav controller has no destination to
     * pop.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.fcv_login_content)
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null value is ignored, and any exception from the fragment transaction is logged
        // instead of propagating.
        loginViewModel.isLoading.observe(this) { value ->
            try {
            value?.let { setLoadingVisible(this,it) }
            } catch (e :Exception) {
                logger.error("Exception showing loadingFragment : $e")
            }
        }
        // The nav host container lives in this layout, so findNavController further down needs
        // this call to have run first.
        setContentView(binding.root)

        // Both observers drive the same tagged dialog, so a false value from either source
        // dismisses a dialog the other one showed.
        loadingViewModel.loadingState.observe(this) { value ->
            try {
                value?.let { setLoadingVisible (this,it) }
            } catch (e :Exception) {
                    logger.error("Exception showing loadingFragment : $e")
            }
        }

        // flowWithLifecycle pauses collection when the activity drops below STARTED and resumes it
        // after. Only SessionStart leads to any work.
        lifecycleScope.launch { loginViewModel.events.flowWithLifecycle(lifecycle).collect() { event ->
            when (event) {
                LoginEvent.ForgotPasswordInProgress -> {
                    // do nothing
                }
                is LoginEvent.LoginError -> {
                    // do nothing
                }
                LoginEvent.LoginInProgress -> {
                    // do nothing
                }
                LoginEvent.LoginOk -> {
                    // do nothing
                }
                LoginEvent.ResetPasswordOk -> {
                    // do nothing
                }
                LoginEvent.SessionStart -> {
                    // Runs as its own coroutine in lifecycleScope, so it is cancelled along with
                    // the activity and not with this collect loop.
                    lifecycleScope.launch { loadingViewModel.startLoading(LoadingType.LoadMySubscription) }
                }
                LoginEvent.SessionStop -> {
                    // do nothing
                }
            }
        } }

        lifecycleScope.launch {
            // Session states from the repository are also collected only while the activity is
            // started, and both branches leave them unhandled here.
            authRepository.sessionState
            .subscribe<SessionState>()
            .flowWithLifecycle(lifecycle).collect { event ->
            when (event) {
                SessionState.SessionStart -> {
                    // do nothing
                }
                SessionState.SessionStop -> {
                    // do nothing
                }
            }
        } }


        // A null error is skipped. IOException and every other throwable reach logger.error the
        // same way, after a debug line.
        loginViewModel.error.observe(this) { error ->
            error?.let { throwable ->
                logger.debug("Observe Error $throwable")
                when (throwable) {
                    is IOException -> {
                        logger.error(throwable)
                    }
                    else -> {
                        logger.error(throwable)
                    }
                }
            }
        }

                val navController = findNavController(R.id.fcv_login_content)
                // Only on a first create: a recreated activity restores its back stack, which
                // already holds this destination.
                if (redirectToCreate && savedInstanceState == null) {
                    navController.navigate(ActionOnlyNavDirections(R.id.action_loginFragment_to_createAccountFragment))
                }
                // loginSubscriptionFragment is the only top-level destination, so it shows no Up
                // arrow. When navigateUp has nothing to pop, the fallback calls onBackPressed and
                // reports the event as handled.
                val appBarConfiguration = AppBarConfiguration(setOf(R.id.loginSubscriptionFragment),
                    fallbackOnNavigateUpListener = {
                        onBackPressed()
                        true
                    })


                // The toolbar must be the support action bar before
                // setupActionBarWithNavController can update its title and Up button.
                setSupportActionBar(binding.toolbar)
                setupActionBarWithNavController(navController, appBarConfiguration)
            }


    /**
     * EventBus calls this on the main thread, and only while the activity is registered. A
     * response with a null message shows nothing.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onForgotPasswordResponse(req : ForgotPasswordResponse) {
        req.message?.let { message ->

            val icon = R.drawable.ic_circle_tada_48
            val title = getString(R.string.apps_reset_password)
            val buttonLabel = getString(R.string.apps_close)

            BottomSheetDialog.newInstance(icon = icon, title = title, message = message, buttonLabel = buttonLabel)
                .show(supportFragmentManager, "forgot_password_reponse")
        }
    }

    /**
     * Paired with the register call in onResume, so each register is matched by one unregister.
     * Events posted while the activity is paused do not reach this activity.
     */
    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
    }


    override fun onResume() {
        super.onResume()
        eventBus.register(this)
    }
}
