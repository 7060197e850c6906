package com.syvitro.kfandroid.login

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.test.core.app.ApplicationProvider
import com.syvitro.kfandroid.KarafunTvApplication
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.StartActivity
import com.syvitro.kfandroid.app.AbstractCoreApplication
import com.syvitro.kfandroid.resetProcessLifecycle
import com.syvitro.kfandroid.core.DownloadService
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.remotelogin.AbstractLoginFragment
import com.syvitro.kfandroid.ui.KFDialog
import com.syvitro.kfandroid.main.MainActivity
import com.syvitro.kfandroid.mediasession.TVPlayerService
import com.syvitro.kfandroid.remotelogin.LoginActivity
import com.syvitro.kfandroid.presentation.viewmodel.login.LoginViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub

/** The login screens as a user goes through them, on the application the manifest names and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = KarafunTvApplication::class)
class LoginJobsTest {
    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun servers() {
            backend = BackendStub.start(0)
            AbstractCoreApplication.host = backend.url()
        }

        @AfterClass @JvmStatic
        fun stopServers() = backend.close()
    }

    /**
     * As on a device, the app runs in its package's process (WorkManager's in-process scheduler needs
     * it) and the manifest's start-up provider starts WorkManager (Robolectric creates no provider).
     */
    @Before
    fun process() = with(ApplicationProvider.getApplicationContext<KarafunTvApplication>()) {
        applicationInfo.processName = packageName
        ShadowApplication.setProcessName(packageName)
        // The application's foreground observer connects a controller to its media session service: the host binds
        // it to no service.
        shadowOf(this).setComponentNameAndServiceForBindService(ComponentName(this, TVPlayerService::class.java), null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.syvitro.kfandroid.androidx-startup")
        Unit
    }

    /** Koin and WorkManager are process-wide: both go with this test's application. */
    @After
    fun stop() {
        resetProcessLifecycle()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds, while the IO work runs on its threads (15 s at most). */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        idle()
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle()
        }
    }

    private fun FragmentActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.content)
    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)
    private fun Fragment.click(id: Int) = assertTrue(requireView().findViewById<View>(id).performClick())
    private val sessions get() = GlobalContext.get().get<SessionManager>()

    private fun startScreen(): StartActivity =
        Robolectric.buildActivity(StartActivity::class.java).setup().get().also { waitFor("login screen") { it.screen() is LoginFragment } }

    /** An error the start screen is opened with shows once: not again when the screen comes back, and a new one sent to it shows. */
    @Test
    fun startErrorShowsOnce() {
        val app = ApplicationProvider.getApplicationContext<KarafunTvApplication>()
        val controller = Robolectric.buildActivity(StartActivity::class.java, StartActivity.createIntent(app, "Signed out")).setup()
        waitFor("login screen") { controller.get().screen() is LoginFragment }
        fun shown() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        assertEquals("Signed out", shown())
        ShadowDialog.getLatestDialog().dismiss()
        controller.pause().resume()
        assertEquals(null, shown())
        // As on a device, the new intent comes between a pause and a resume.
        controller.pause().newIntent(StartActivity.createIntent(app, "Session ended")).resume()
        assertEquals("Session ended", shown())
    }

    /** Signing in stores the account's session, shows the loading screen while the catalog downloads, then opens the main screen. */
    @Test
    fun logInThenCatalogThenMain() {
        val activity = startScreen()
        val login = activity.screen()!!
        login.type(R.id.et_login, "singer@example.com")
        login.type(R.id.et_password, "letmesing")
        idle()
        login.click(R.id.login_button)

        waitFor("loading screen") { activity.screen() is LoadingFragment }
        assertEquals("singer@example.com", sessions.getSession()?.userLogin)
        assertTrue(sessions.isLoggedIn)

        // The system runs the catalog download the start screen asked for.
        val download = shadowOf(ApplicationProvider.getApplicationContext<KarafunTvApplication>()).nextStartedService
        assertEquals(DownloadService.DOWNLOAD_CATALOG, download.action)
        Robolectric.buildService(DownloadService::class.java, download).create().startCommand(0, 1)

        waitFor("main screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    /** Signed out again, the login screen offers the account last signed in and waits for its password. */
    @Test
    fun loginOffersTheLastAccount() {
        runBlocking {
            sessions.openSession("singer@example.com", "letmesing")
            sessions.suspendingDisconnect(null, null)
        }
        val login = startScreen().screen()!!.requireView()
        assertEquals("singer@example.com", login.findViewById<EditText>(R.id.et_login).text.toString())
        assertTrue(login.findViewById<EditText>(R.id.et_password).hasFocus())
    }

    /** The "no account" link opens the sign-up screen; a new account is created and signed in. */
    @Test
    fun createAccount() {
        val activity = startScreen()
        activity.screen()!!.click(R.id.tv_no_account)
        waitFor("sign-up screen") { activity.screen() is CreateAccountFragment }

        val signUp = activity.screen()!!
        signUp.type(R.id.et_login, "new.singer@example.com")
        signUp.type(R.id.et_password, "sing4me")
        idle()
        signUp.click(R.id.login_button)

        waitFor("loading screen") { activity.screen() is LoadingFragment }
        assertTrue(backend.accounts.any { it.login == "new.singer@example.com" })
        assertEquals("new.singer@example.com", sessions.getSession()?.userLogin)
    }

    /** The login screens' helper made on a screen already shown runs its work at once and stops it with the screen. */
    @Test
    fun helperMadeOnShownScreenStopsItsWork() {
        val controller = Robolectric.buildActivity(StartActivity::class.java).setup()
        var stopped = false
        CoroutineHelper(controller.get().lifecycle) { try { awaitCancellation() } finally { stopped = true } }
        idle()
        controller.pause().stop()
        idle()
        assertTrue(stopped)
    }

    /** The lost password link opens its screen with the typed login; sending it shows the backend's confirmation. */
    @Test
    fun lostPassword() {
        val activity = startScreen()
        sendLostPassword(activity)
        val message = activity.screen()!!.requireView().findViewById<TextView>(R.id.splash_forgot_password_confirmation_message)
        assertEquals("A link to choose a new password was sent to singer@example.com", message.text.toString())
    }

    /** Types the login, opens the lost password screen (which carries the typed login) and sends it: its confirmation shows. */
    private fun sendLostPassword(activity: StartActivity) {
        val login = activity.screen()!!
        login.type(R.id.et_login, "singer@example.com")
        login.click(R.id.tv_lost_password)
        waitFor("lost password screen") { activity.screen() is LostPasswordFragment }

        val lost = activity.screen()!!
        assertEquals("singer@example.com", lost.requireView().findViewById<EditText>(R.id.et_login).text.toString())
        lost.click(R.id.forgot_password_button)

        waitFor("confirmation") { activity.screen() is LostPasswordConfirmationFragment }
    }

    /** Back from the lost password confirmation, the login screen alone is shown again (no screen left beneath it). */
    @Test
    fun lostPasswordConfirmationGoesBackToLogin() {
        val activity = startScreen()
        sendLostPassword(activity)

        activity.screen()!!.click(R.id.splash_forgot_password_confirmation_back)
        waitFor("login screen") { activity.screen() is LoginFragment }
        assertEquals(listOf(LoginFragment::class.java), activity.supportFragmentManager.fragments.map { it.javaClass })
    }

    /** The QR login screen shows the code the backend gave; once the account confirms it elsewhere, the screen signs in and closes. */
    @Test
    fun remoteLogin() {
        val app = ApplicationProvider.getApplicationContext<KarafunTvApplication>()
        val controller = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(app, false)).setup()
        val activity = controller.get()
        waitFor("login code") { backend.remoteLogins.isNotEmpty() }
        val code = backend.remoteLogins.last().code
        val text = activity.findViewById<TextView>(R.id.login_url_text)
        waitFor("code on screen") { text.text.contains(code) }

        assertTrue(backend.confirmRemoteLogin(code, "singer@example.com"))
        // The screen asks the backend again when it comes back to the front.
        controller.pause().resume()

        waitFor("signed in") { sessions.isLoggedIn && activity.isFinishing }
        assertEquals("singer@example.com", sessions.getSession()?.userLogin)
    }

    /** The QR login screen, opened signed out; [button] opens one of its manual screens, which is given. */
    private fun manualScreen(button: Int): Pair<LoginActivity, Fragment> {
        val activity = Robolectric.buildActivity(LoginActivity::class.java,
            LoginActivity.createIntent(ApplicationProvider.getApplicationContext(), false)).setup().get()
        fun page() = activity.supportFragmentManager.findFragmentById(R.id.fcv_login_content)?.childFragmentManager?.primaryNavigationFragment
        waitFor("QR login screen") { page() is com.syvitro.kfandroid.remotelogin.LoginFragment }
        page()!!.click(button)
        waitFor("manual screen") { page() is AbstractLoginFragment }
        return activity to page()!!
    }

    /**
     * The QR login screen's "sign up" and "log in manually" open their screens: a blank email is refused, a new account
     * typed on the first is created and signed in, and, signed out again, typed on the second signs in; the screen closes.
     */
    @Test
    fun manualSignUpThenLogIn() {
        fun signIn(button: Int, submit: Int) {
            val (activity, page) = manualScreen(button)
            page.type(R.id.et_email, "  ")
            page.type(R.id.et_password, "sing4me")
            page.click(submit)
            waitFor("the email prompt") { page.childFragmentManager.findFragmentByTag("enter_email") != null }
            page.type(R.id.et_email, "manual.singer@example.com")
            page.click(submit)
            waitFor("signed in") { sessions.getSession()?.userLogin == "manual.singer@example.com" && activity.isFinishing }
        }
        signIn(R.id.b_signup_manually, R.id.b_create_account)
        assertTrue(backend.accounts.any { it.login == "manual.singer@example.com" })
        runBlocking { sessions.suspendingDisconnect(null, null) }
        signIn(R.id.b_login_manually, R.id.b_login_manually)
    }

    /**
     * A refused sign-in shows the backend's reason and the program goes on: on the start screen a wrong password and an
     * unknown login each show it in the screen's error dialog, with its progress hidden, and a new try signs in; an unknown
     * login on the manual login screen shows the backend's message.
     */
    @Test
    fun refusedSignIn() {
        val activity = startScreen()
        val login = activity.screen()!!
        fun signIn(email: String, password: String) {
            login.type(R.id.et_login, email)
            login.type(R.id.et_password, password)
            idle()
            login.click(R.id.login_button)
        }
        fun refusal(): String {
            waitFor("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertFalse(login.requireView().findViewById<View>(R.id.loading).isShown)
            return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString().also { dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        }
        signIn("singer@example.com", "letmedance")
        assertEquals("Wrong password", refusal())
        signIn("nobody.here@example.net", "letmesing")
        assertEquals("No account with this login", refusal())
        assertFalse(sessions.isLoggedIn)
        assertTrue(activity.screen() is LoginFragment)

        val (qr, page) = manualScreen(R.id.b_login_manually)
        page.type(R.id.et_email, "nobody@example.com")
        page.type(R.id.et_password, "sing4me")
        page.click(R.id.b_login_manually)
        val dialog = page.childFragmentManager.let { fm -> waitFor("the refusal") { fm.findFragmentByTag("login_error")?.view != null }; fm.findFragmentByTag("login_error") as KFDialog }
        assertEquals("No account with this login", dialog.requireView().findViewById<TextView>(R.id.txv_message).text.toString())
        assertFalse(sessions.isLoggedIn || qr.isFinishing)

        // A new try on the start screen signs in.
        signIn("singer@example.com", "letmesing")
        waitFor("loading screen") { activity.screen() is LoadingFragment }
        assertEquals("singer@example.com", sessions.getSession()?.userLogin)
    }

    /**
     * A password with spaces at its ends is kept as typed: an account made with one on the QR login screen's "sign up"
     * signs in with it, as typed, on the start screen and on the manual login screen.
     */
    @Test
    fun passwordKeepsItsEndSpaces() {
        val (signUpScreen, signUp) = manualScreen(R.id.b_signup_manually)
        signUp.type(R.id.et_email, "spaced.singer@example.com")
        signUp.type(R.id.et_password, " sing4me ")
        signUp.click(R.id.b_create_account)
        waitFor("signed up") { sessions.getSession()?.userLogin == "spaced.singer@example.com" && signUpScreen.isFinishing }
        runBlocking { sessions.suspendingDisconnect(null, null) }

        val activity = startScreen()
        val login = activity.screen()!!
        login.type(R.id.et_login, "spaced.singer@example.com")
        login.type(R.id.et_password, " sing4me ")
        idle()
        login.click(R.id.login_button)
        waitFor("loading screen") { activity.screen() is LoadingFragment }
        assertEquals("spaced.singer@example.com", sessions.getSession()?.userLogin)
        runBlocking { sessions.suspendingDisconnect(null, null) }

        val (manualScreen, manual) = manualScreen(R.id.b_login_manually)
        manual.type(R.id.et_email, "spaced.singer@example.com")
        manual.type(R.id.et_password, " sing4me ")
        manual.click(R.id.b_login_manually)
        waitFor("signed in") { sessions.getSession()?.userLogin == "spaced.singer@example.com" && manualScreen.isFinishing }
    }

    /**
     * "Log in manually" picked on the QR login screen before its code has come: the code that comes afterwards finds
     * the QR screen's view gone and the program goes on (no uncaught error on the main thread).
     */
    @Test
    fun codeComingAfterManualLoginOpened() {
        val main = Thread.currentThread()
        val kept = main.uncaughtExceptionHandler
        val uncaught = mutableListOf<Throwable>()
        main.setUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            // The backend stand-in answers the code request only once the manual screen is shown.
            val (activity, _) = synchronized(backend.remoteLogins) { manualScreen(R.id.b_login_manually) }
            val qr = activity.getViewModel<LoginViewModel>()
            waitFor("the login code") { uncaught.isNotEmpty() || qr.state.stateFlow.value.loginUrl != null }
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            main.uncaughtExceptionHandler = kept
        }
    }
}
