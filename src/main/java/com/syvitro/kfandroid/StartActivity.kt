/*
 * Acts as the entry screen: it picks the login screen, a catalog loading screen or the main
 * activity, and shows errors in a single dialog. In onCreate, init is handed to a CoroutineHelper
 * built on the activity lifecycle, and each SessionOpenedEvent calls that helper's update(). Login
 * flow requests, network and session errors, and catalog progress arrive as EventBus events. The
 * activity subscribes only between onResume and onPause, so events posted while it is paused do
 * not reach it. Fragments replace one another in R.id.content, and back stack names let error
 * handlers pop the loading screen.
 */
package com.syvitro.kfandroid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.syvitro.kfandroid.core.DownloadService
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.catalog.DownloadProgress
import com.syvitro.kfandroid.core.session.ForgotPasswordResponse
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.core.utils.KFErrorException
import com.syvitro.kfandroid.core.utils.NetworkError
import com.syvitro.kfandroid.data.model.base.KFApiErrorException
import com.syvitro.kfandroid.login.CreateAccountFragment
import com.syvitro.kfandroid.login.CreateAccountRequest
import com.syvitro.kfandroid.login.LoadingFragment
import com.syvitro.kfandroid.login.LoginFragment
import com.syvitro.kfandroid.login.LostPasswordConfirmationFragment
import com.syvitro.kfandroid.login.LostPasswordFragment
import com.syvitro.kfandroid.login.LostPasswordRequest
import com.syvitro.kfandroid.main.MainActivity
import com.syvitro.kfandroid.presentation.viewmodels.login.LoginViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber
import unnamed.SessionOpenedEvent

class StartActivity : AppCompatActivity() {

    private val eventBus: EventBus by inject()
    private val sessionManager: SessionManager by inject()

    /**
     * Assigned in onCreate. Subscribers such as onSession can only run after onResume registers
     * the activity, so the helper is already set by then.
     */
    private lateinit var coroutineHelper: CoroutineHelper
    /**
     * Holds the error dialog now shown, so that showError can dismiss it before opening a new one.
     */
    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("create start activity")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

        findViewById<TextView>(R.id.environment).text = ""

        // init is not called directly; it is passed to the helper, which runs it in step with the
        // lifecycle.
        coroutineHelper = CoroutineHelper(lifecycle) { init() }
        // A refused sign-in or sign-up of the login screens shows its reason, the backend's for an api error.
        getViewModel<LoginViewModel>().error.observe(this) { error ->
            error?.let { showError((it as? KFApiErrorException)?.apiError?.getDisplayMessage() ?: getString(R.string.kfn_errorconnect_txt)) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister call in onPause, so the subscriber methods run only while the
        // activity is in the foreground.
        eventBus.register(this)
        // The error extra is removed once shown, so the message is not shown again when the
        // activity comes back to the foreground.
        intent.getStringExtra(ERROR_MSG)?.let {
            intent.removeExtra(ERROR_MSG)
            showError(it)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets the next onResume read an error extra carried by a
        // reused instance.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
    }

    private fun init() {
        try {
            Timber.i("init start activity")
            val currentSession = sessionManager.getSession()
            // This is true both for a null session and for an empty login. For example, a null
            // session gives null != false, which is true, so the login screen appears.
            if (currentSession?.isUserLoginEmpty != false) {
                showFragment(LoginFragment.newInstance(), null)
            } else {
                // For each logged-in start, a catalog download is requested. Its completion comes
                // back as a DownloadProgress event handled by onCatalogReady.
                startService(DownloadService.downloadCatalog(applicationContext))

                // If catalog not downloaded yet, show the loading screen
                val catalogMD5 = get<PreferencesManager>().catalogMD5
                if (catalogMD5.isNullOrEmpty()) {
                    // This is named "loading" so that onNetworkError and onSessionError can pop
                    // it.
                    showFragment(LoadingFragment.newInstance(), "loading")
                } else {
                    startKarafun()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            showError(resources.getString(R.string.kfn_errorconnect_txt))
            showFragment(LoginFragment.newInstance(), null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateAccountRequest(req: CreateAccountRequest) {
        // Named entries go on the back stack, so Back returns to the previous screen instead of
        // asking to quit.
        showFragment(CreateAccountFragment.newInstance(req), "signup")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLostPasswordRequest(req: LostPasswordRequest) {
        showFragment(LostPasswordFragment.newInstance(req), "lost_password")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForgotPasswordResponse(response: ForgotPasswordResponse) {
        // The lost password screen closes; the confirmation takes its back stack entry, so its
        // back button (or Back) returns to the login screen.
        supportFragmentManager.popBackStack("lost_password", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        showFragment(LostPasswordConfirmationFragment.newInstance(response), "lost_password")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkError(err: NetworkError) {
        showError(resources.getString(R.string.kfn_errorconnect_txt))
        // Popping inclusively removes the loading screen and restores whatever the container
        // showed before it.
        supportFragmentManager.popBackStack("loading", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSessionError(exception: KFErrorException) {
        Timber.w(exception)
        // The generic unreachable title is used when the error carries no message.
        showError(exception.error.message.message ?: getString(R.string.error_unreachable_title))
        supportFragmentManager.popBackStack("loading", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSession(event: SessionOpenedEvent) {
        coroutineHelper.update()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCatalogReady(event: DownloadProgress) {
        // Progress events that are not finished are ignored. Only a completed download opens the
        // main activity.
        if (event.finished) {
            startKarafun()
        }
    }

    private fun showFragment(fragment: Fragment, name: String?) {
        Timber.i("showFragment $name")
        // The four fades cover enter, exit, pop enter and pop exit. A null name leaves no back
        // stack entry, as for the login screen.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.animator.fade_in, R.animator.fade_out, R.animator.fade_in, R.animator.fade_out)
            .replace(R.id.content, fragment)
            .apply { name?.let { addToBackStack(it) } }
            .commit()
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        // With no back stack entries, such as on the login screen, Back asks for confirmation
        // before finishing.
        if (fm.backStackEntryCount < 1) {
            AlertDialog.Builder(this, R.style.KarafunAlertDialog)
                .setIcon(R.drawable.icon)
                .setTitle(R.string.app_name)
                .setMessage(R.string.exit_confirmation)
                .setPositiveButton(android.R.string.yes) { _, _ -> finish() }
                .setNegativeButton(android.R.string.no, null)
                .show()
        } else {
            super.onBackPressed()
        }
    }

    private fun showError(msg: String) {
        // Dismissing first keeps at most one error dialog on screen. The retry button only
        // dismisses it and starts nothing.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(this, R.style.KarafunAlertDialog)
            .setTitle(R.string.kfm_error_title)
            .setMessage(msg)
            .setPositiveButton(R.string.kfm_retry) { di, _ ->
                di.dismiss()
            }
            .show()
    }

    private fun startKarafun() {
        Timber.i("start karafun")
        val intent = Intent(this, MainActivity::class.java)
        // The main activity opens with CLEAR_TOP and NEW_TASK, and finish() removes this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    companion object {
        /**
         * Key of the error-message extra, written by createIntent and read and removed in
         * onResume.
         */
        private var ERROR_MSG: String = "error"

        fun createIntent(context: Context, errorMessage: String?): Intent {
            val intent = Intent(context, StartActivity::class.java)
            // SINGLE_TOP with CLEAR_TOP reuses an existing instance if there is one. Such an
            // instance receives the intent through onNewIntent, which makes it the activity's own
            // intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // With a null message, the intent carries no extra, and no dialog is shown on resume.
            errorMessage?.let {
                intent.putExtra(ERROR_MSG, it)
            }
            return intent
        }
    }
}
