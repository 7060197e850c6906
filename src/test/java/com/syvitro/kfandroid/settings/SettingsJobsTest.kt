package com.syvitro.kfandroid.settings

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.syvitro.kfandroid.dialog.EditTextDialog
import com.syvitro.kfandroid.ui.KFDialog
import unnamed.md5
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.syvitro.kcs.`Main$Message`
import com.syvitro.kcs.remote.`RequestOuterClass$Request`
import com.syvitro.kcs.remote.models.`PermissionsOuterClass$Permissions`
import com.syvitro.kfandroid.data.model.remote.ContentPermission
import com.syvitro.kfandroid.settings.ui.SettingsRoute
import java.io.ByteArrayOutputStream
import com.syvitro.kfengine.KFELogoPreference
import com.syvitro.kfengine.KFERemoteStatus
import stubs.engine.ShadowKFEngine
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.StartActivity
import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.remote.RemoteManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.presentation.model.ContentState
import com.syvitro.kfandroid.presentation.viewmodel.settings.account.DeleteAccountViewModel
import com.syvitro.kfandroid.data.model.session.LogoMode
import com.syvitro.kfandroid.input_audio.core.manager.InputControlManager
import com.syvitro.kfandroid.main.MainActivity
import com.syvitro.kfandroid.utils.GoLinkEnum
import java.time.Duration
import java.io.IOException
import java.lang.reflect.Proxy
import com.syvitro.kfandroid.core.profile.ProfileManager
import unnamed.ProfileApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.kcs.KcsStandIn
import kotlinx.coroutines.runBlocking
import unnamed.AppSettings
import unnamed.SongEntry

/** The settings jobs, signed in on the backend stand-in: the dialog the browse screen opens and a page of it. */
class SettingsJobsTest : StartedApp() {

    /**
     * Runs what the test left on the main looper before Robolectric drops it: Compose's one-per-JVM
     * main dispatcher would otherwise keep waiting for a dropped callback and recompose nothing again.
     */
    private var screen: ActivityController<MainActivity>? = null

    @After
    fun drainMainLooper() {
        screen?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }


    /**
     * The top bar's settings button opens the dialog; the queue page's switch stores "karaoke starts in pause";
     * the audio page's switch turns the microphone input over;
     * the account page's logout row signs the user out (the session has no login left) and the start screen opens.
     */
    @Test
    fun settingsPagesStoreStartInPauseAndLogOut() {
        openSession("singer@example.com", "letmesing")
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("KarafunGlobalPreferences", Context.MODE_PRIVATE)
        assertFalse(prefs.getBoolean("startKaraokeOnPause", false))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get()

        waitFor("the settings button") { main.findViewById<View>(R.id.settings_button) }.performClick()
        val dialog = waitFor("the settings dialog") {
            main.supportFragmentManager.findFragmentByTag("SETTINGS") as? SettingsDialog
        }
        val queue = main.getString(R.string.kfm_song_queue)
        waitFor("the queue row") { node(dialog, queue) }.config[SemanticsActions.OnClick].action!!.invoke()
        val startsInPause = main.getString(R.string.kfm_karaoke_starts_in_pause)
        waitFor("the starts-in-pause row") { node(dialog, startsInPause) }.config[SemanticsActions.OnClick].action!!.invoke()

        waitFor("the stored setting") { prefs.getBoolean("startKaraokeOnPause", false).takeIf { it } }
        assertTrue(prefs.getBoolean("startKaraokeOnPause", false))

        // Back on the queue page shows the root again; the audio page's switch flips the microphone input.
        dialog.requireDialog().onBackPressed()
        val input = get<InputControlManager>()
        val wasEnabled = input.inputEnabledFlow.value
        waitFor("the audio row") { node(dialog, main.getString(R.string.apps_audio)) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the microphone input row") { node(dialog, main.getString(R.string.settings_audio_input)) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the flipped input") { (input.inputEnabledFlow.value != wasEnabled).takeIf { it } }

        // Back closes the page, then the dialog; settings opened again show the account page, whose logout signs out.
        while (dialog.isAdded) {
            dialog.requireDialog().onBackPressed()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        main.findViewById<View>(R.id.settings_button).performClick()
        val again = waitFor("the settings dialog again") {
            (main.supportFragmentManager.findFragmentByTag("SETTINGS") as? SettingsDialog)?.takeIf { it !== dialog }
        }
        waitFor("the account row") { node(again, main.getString(R.string.kfm_my_account)) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the signed-in login") {
            node(again, main.getString(R.string.kfm_action_logout))?.takeIf { texts(again).contains("singer@example.com") }
        }.config[SemanticsActions.OnClick].action!!.invoke()

        val started = waitFor("the start screen") { shadowOf(main).nextStartedActivity }
        assertEquals(StartActivity::class.java.name, started.component?.className)
        assertTrue(get<SessionManager>().sessionFlow.value!!.isUserLoginEmpty)
        assertFalse(again.isAdded)
    }

    /** Signed in, the browse bar's settings button opens the dialog; [page]'s row opens that page. */
    private fun openPage(page: Int): Pair<MainActivity, SettingsDialog> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get()
        waitFor("the settings button") { main.findViewById<View>(R.id.settings_button) }.performClick()
        val dialog = waitFor("the settings dialog") {
            main.supportFragmentManager.findFragmentByTag("SETTINGS") as? SettingsDialog
        }
        waitFor("the page's row") { node(dialog, main.getString(page)) }.config[SemanticsActions.OnClick].action!!.invoke()
        return main to dialog
    }

    /** The help page's contact row shows the contact page's link, as text and as a QR code. */
    @Test
    fun helpShowsTheContactLink() {
        openSession("singer@example.com", "letmesing")
        val (main, dialog) = openPage(R.string.apps_help)
        waitFor("the contact row") { node(dialog, main.getString(R.string.kfm_contact)) }.config[SemanticsActions.OnClick].action!!.invoke()
        val link = GoLinkEnum.CONTACTLNK.createGoLink(main)
        waitFor("the contact link") { texts(dialog).takeIf { link in it } }
    }

    /** The about page shows the app's version; its terms row shows the terms link. */
    @Test
    fun aboutShowsTheVersionAndTheTermsLink() {
        openSession("singer@example.com", "letmesing")
        val (main, dialog) = openPage(R.string.kfm_about)
        waitFor("the version") { texts(dialog).takeIf { "5.16.3-1113" in it } }
        waitFor("the terms row") { node(dialog, main.getString(R.string.apps_terms_of_service)) }.config[SemanticsActions.OnClick].action!!.invoke()
        val link = GoLinkEnum.TERMSLNK.createGoLink(main)
        waitFor("the terms link") { texts(dialog).takeIf { link in it } }
    }

    /** On the Pro plan, the banner page stores the typed message and the number of next songs shown. */
    @Test
    fun bannerStoresItsMessageAndSongCount() {
        backend.accounts[0].pro = true
        try {
            openSession("singer@example.com", "letmesing")
        } finally {
            backend.accounts[0].pro = false
        }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("KarafunPreferences", Context.MODE_PRIVATE)
        val (_, dialog) = openPage(R.string.kfm_settings_banner)
        waitFor("the message field") { editable(dialog) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Happy birthday"))
        waitFor("the stored message") { prefs.getString("scroll_message", "")!!.takeIf { it == "Happy birthday" } }
        waitFor("the row 3") { node(dialog, "3") }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the stored count") { prefs.getInt("scroll_number", 0).takeIf { it == 3 } }
        waitFor("the shown message") { editable(dialog)?.config?.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it == "Happy birthday" } }
    }

    /**
     * A guest joins the remote session on the KCS stand-in: the remote page counts one connected user
     * and its users row opens the remote users page, which lists the guest.
     */
    @Test
    fun remoteUsersListAJoinedGuest() {
        val kcs = KcsStandIn.start()
        try {
            backend.kcsUrl = kcs.url()
            openSession("singer@example.com", "letmesing")
            waitFor("the app's connection to the KCS stand-in") { (kcs.connectionCount() == 1).takeIf { it } }
            kcs.addUser("u1", "Ann", false)
            waitFor("Ann in the remote users") { get<RemoteManager>().usersState.value.takeIf { users -> users.any { it.name == "Ann" } } }
            val (main, dialog) = openPage(R.string.kfm_remote)
            waitFor("one connected user") { node(dialog, main.getString(R.string.remote_connected_users))?.takeIf { "1" in texts(dialog) } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            waitFor("Ann on the page") { texts(dialog).takeIf { "Ann" in it } }
        } finally {
            backend.kcsUrl = null
            kcs.close()
        }
    }

    /**
     * On the Pro plan, with a guest in the KCS room: the remote permissions page takes "send pictures" from the remotes
     * (the room is told, and the guest asking is answered without it), the supported content page takes the battles
     * (the guest's shown types lack them), and the users page's switch makes the guest an admin in the room.
     */
    @Test
    fun remotePagesChangeTheGuestsPermissionsAndRights() {
        val kcs = KcsStandIn.start()
        val account = backend.accounts[0]
        try {
            backend.kcsUrl = kcs.url()
            account.pro = true
            openSession(account.login, account.password)
            waitFor("the app's connection to the KCS stand-in") { (kcs.connectionCount() == 1).takeIf { it } }
            kcs.addUser("u1", "Ann", false)
            val remote = get<RemoteManager>()
            waitFor("Ann in the remote users") { remote.usersState.value.takeIf { users -> users.any { it.name == "Ann" } } }
            val (main, dialog) = openPage(R.string.kfm_remote)
            fun click(text: String) = waitFor("the row $text") { node(dialog, text) }.config[SemanticsActions.OnClick].action!!.invoke()
            fun guestPermissions(): `PermissionsOuterClass$Permissions` {
                val ask = ByteArrayOutputStream().also { CodedOutputStream.newInstance(it).apply { writeBytes(`RequestOuterClass$Request`.GETPERMISSIONS_FIELD_NUMBER, ByteString.EMPTY); flush() } }
                val id = kcs.sendRequest(`Main$Message`.Request.REMOTE_FIELD_NUMBER, `RequestOuterClass$Request`.parseFrom(ask.toByteArray()))
                return waitFor("the app's answer") { kcs.received().firstOrNull { it.hasResponse() && it.response.id == id } }.response.remote.getPermissions.permissions
            }

            click(main.getString(SettingsRoute.RemotePermissions.INSTANCE.titleRes))
            click(main.getString(R.string.remote_perm_send_pictures))
            waitFor("the room told") { kcs.received().lastOrNull { it.hasRequest() && it.request.remote.hasSetPermissions() }?.takeIf { !it.request.remote.setPermissions.permissions.sendPhotos } }
            guestPermissions().let { assertFalse(it.sendPhotos); assertTrue(it.addToQueue) }

            dialog.requireDialog().onBackPressed()
            click(main.getString(SettingsRoute.RemoteContentPermissions.INSTANCE.titleRes))
            click(main.getString(R.string.kfm_battle))
            waitFor("the battles refused") { (ContentPermission.BATTLE !in remote.preferences.value).takeIf { it } }
            guestPermissions().shownTypes.let { assertFalse(it.battle); assertTrue(it.karaoke) }

            dialog.requireDialog().onBackPressed()
            click(main.getString(SettingsRoute.RemoteUsers.INSTANCE.titleRes))
            click("Ann")
            waitFor("Ann an admin") { remote.usersState.value.firstOrNull { it.id == "u1" }?.admin?.takeIf { it } }
        } finally {
            account.pro = false
            backend.kcsUrl = null
            kcs.close()
        }
    }

    /**
     * On the Pro plan, the display page's "hide" logo row stores the choice on the account's profile; the session, read
     * again, brings it back and the player's display hides the logo. Set back on the account elsewhere, the logo comes
     * back in the session read again when the app comes to the foreground.
     */
    @Test
    fun displayPageHidesTheLogo() {
        val account = backend.accounts[0]
        account.pro = true
        try {
            openSession(account.login, account.password)
            val (main, dialog) = openPage(SettingsRoute.Display.INSTANCE.titleRes)
            waitFor("the hide row") { node(dialog, main.getString(R.string.kfm_settings_logo_hide)) }.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor("the logo in the profile") { (account.logo == "none").takeIf { it } }
            waitFor("the hidden logo on the player") { (ShadowKFEngine.current()?.getSetting("logoPreference") == KFELogoPreference.Hidden).takeIf { it } }
            account.logo = "default"
            screen!!.pause().stop()
            waitFor("the app in the background") { ProcessLifecycleOwner.get().lifecycle.currentState.takeIf { it == Lifecycle.State.CREATED } }
            screen!!.start().resume()
            waitFor("the default logo in the session") { get<SessionManager>().sessionFlow.value?.takeIf { it.logoMode == LogoMode.defaultvalue } }
        } finally {
            account.pro = false
            account.logo = "default"
        }
    }

    /**
     * The remote page's switch turns the remote control off: the setting is stored, the remote rows go and the KCS socket
     * closes (the player shows the remote offline); switched on again, the app connects to the room again.
     */
    @Test
    fun remotePageTurnsTheRemoteOff() {
        val kcs = KcsStandIn.start()
        try {
            backend.kcsUrl = kcs.url()
            openSession("singer@example.com", "letmesing")
            waitFor("the remote online") { (ShadowKFEngine.current()?.remoteStatus == KFERemoteStatus.Online).takeIf { it } }
            val settings = get<AppSettings>()
            assertTrue(settings.isRemoteEnabled)
            val (main, dialog) = openPage(R.string.kfm_remote)
            waitFor("the users row") { node(dialog, main.getString(R.string.remote_connected_users)) }
            waitFor("the remote row") { node(dialog, main.getString(R.string.activate_remote)) }.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor("the stored setting") { (!settings.isRemoteEnabled).takeIf { it } }
            waitFor("no users row") { (node(dialog, main.getString(R.string.remote_connected_users)) == null).takeIf { it } }
            waitFor("the socket closed") { (kcs.connectionCount() == 0 && ShadowKFEngine.current()?.remoteStatus == KFERemoteStatus.Offline).takeIf { it } }
            waitFor("the remote row") { node(dialog, main.getString(R.string.activate_remote)) }.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor("the app's connection again") { (kcs.connectionCount() == 1).takeIf { it } }
        } finally {
            backend.kcsUrl = null
            kcs.close()
        }
    }

    /** With the input running, the audio page's channel row opens its detail, whose colour row stores the channel's colour. */
    @Test
    fun audioDetailStoresTheChannelColour() {
        openSession("singer@example.com", "letmesing")
        val input = get<InputControlManager>()
        input.startInput()
        waitFor("the input channel") { input.inputChannels.value.firstOrNull() }
        val (main, dialog) = openPage(R.string.apps_audio)
        waitFor("the channel row") { node(dialog, "${main.getString(R.string.kps_microphone)} 1") }.config[SemanticsActions.OnClick].action!!.invoke()
        val pink = main.getColor(R.color.lifePink)
        waitFor("the colour row") { node(dialog, "#%06X".format(pink and 0xFFFFFF)) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the stored colour") { input.inputChannels.value.firstOrNull()?.takeIf { it.color == pink } }
        input.stopInput()
    }

    /** With a song queued, the queue page's clear row asks first; its confirm row empties the queue. */
    @Test
    fun queuePageClearsTheQueueOnceConfirmed() {
        openSession("singer@example.com", "letmesing")
        val queue = get<QueueManager>()
        val song = runBlocking { get<SongManager>().getKaraoke(SongId(101, Format.kit), Origin.Search, Format.kit)!! }
        queue.addToQueueInternal(SongEntry(song))
        waitFor("the queued song") { runBlocking { queue.queueDao.getAllQueue() }.takeIf { it.isNotEmpty() } }
        val (main, dialog) = openPage(R.string.kfm_song_queue)
        waitFor("the clear row") { node(dialog, main.getString(R.string.kfm_clear_queue)) }.config[SemanticsActions.OnClick].action!!.invoke()
        val confirm = waitFor("the confirmation") { (dialog.childFragmentManager.findFragmentByTag("confirm_parental_control") as? KFDialog)?.view }
        assertEquals(main.getString(R.string.kfm_clear_queue_alert_message), confirm.findViewById<TextView>(R.id.txv_message).text.toString())
        confirm.findViewById<View>(R.id.btn_positive).performClick()
        waitFor("the empty queue") { runBlocking { queue.queueDao.getAllQueue() }.isEmpty().takeIf { it } }
    }

    /** The queue page's parental control row turns parental control on in the account's profile. */
    @Test
    fun queuePageTurnsParentalControlOn() {
        val account = backend.accounts[0]
        account.parentalControl = 0
        try {
            openSession(account.login, account.password)
            val (main, dialog) = openPage(R.string.kfm_song_queue)
            waitFor("the parental control row") { node(dialog, main.getString(R.string.kfm_parental_control)) }
                .config[SemanticsActions.OnClick].action!!.invoke()
            waitFor("parental control in the profile") { (account.parentalControl == 1).takeIf { it } }
        } finally {
            account.parentalControl = 0
        }
    }

    /**
     * With parental control on, the queue page's row asks for the settings password (the sign-in's): a wrong one
     * leaves it on and asks again with the wrong-password text, the right one turns it off in the account's profile.
     */
    @Test
    fun queuePageTurnsParentalControlOffWithThePassword() {
        val account = backend.accounts[0]
        account.parentalControl = 1
        try {
            openSession(account.login, account.password.md5)
            val (main, dialog) = openPage(R.string.kfm_song_queue)
            waitFor("parental control shown on") {
                node(dialog, main.getString(R.string.kfm_parental_control))?.takeIf { row -> row.children.any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On } }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            fun prompt(wrong: Boolean) = waitFor("the password prompt") {
                (dialog.childFragmentManager.findFragmentByTag("confirm_password") as? EditTextDialog)?.view
                    ?.takeIf { (it.findViewById<TextView>(R.id.error_text).text == main.getString(R.string.error_wrong_settings_password_desc)) == wrong }
            }.findViewById<EditText>(R.id.content)
            prompt(false).apply { setText("not the password") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
            val again = prompt(true)
            assertEquals(1, account.parentalControl)
            again.apply { setText(account.password) }.onEditorAction(EditorInfo.IME_ACTION_DONE)
            waitFor("parental control off in the profile") { (account.parentalControl == 0).takeIf { it } }
        } finally {
            account.parentalControl = 0
        }
    }

    /**
     * The account page's delete row asks for the account's e-mail; typed and confirmed, the account is deleted on the
     * backend, the session has no login left and the start screen opens.
     */
    @Test
    fun accountPageDeletesTheAccountOnceTheEmailIsTyped() {
        runBlocking { get<SessionManager>().createAccount("leaving@example.com", "goodbye") }
        openSession("leaving@example.com", "goodbye")
        val (main, dialog) = openPage(R.string.kfm_my_account)
        waitFor("the delete row") { node(dialog, main.getString(R.string.apps_delete_account)) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the e-mail field") { editable(dialog) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("leaving@example.com"))
        waitFor("the confirm row") { node(dialog, main.getString(R.string.apps_confirm)) }.config[SemanticsActions.OnClick].action!!.invoke()

        val started = waitFor("the start screen") { shadowOf(main).nextStartedActivity }
        assertEquals(StartActivity::class.java.name, started.component?.className)
        assertTrue(backend.accounts.none { it.login == "leaving@example.com" })
        waitFor("no login in the session") { get<SessionManager>().sessionFlow.value?.isUserLoginEmpty?.takeIf { it } }
    }

    /** A deletion that fails (the network is down) leaves the delete state in error. */
    @Test
    fun failedAccountDeletionKeepsTheError() {
        openSession("singer@example.com", "letmesing")
        val offline = Proxy.newProxyInstance(ProfileApi::class.java.classLoader, arrayOf(ProfileApi::class.java)) { _, _, _ -> throw IOException("offline") } as ProfileApi
        val delete = DeleteAccountViewModel(SavedStateHandle(), ProfileManager(get(), get(), offline, get(), get()), get())
        delete.deleteAccount("singer@example.com")
        waitFor("the error state") { delete.deleteAccountState.stateFlow.value.state as? ContentState.Error }
    }

    /** The dialog's editable text field. */
    private fun editable(dialog: SettingsDialog): SemanticsNode? {
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        dialog.dialog?.window?.decorView?.let(::walk)
        roots.forEach { it.measureAndLayoutForTest() }
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.SetText) != null) n else n.children.firstNotNullOfOrNull(::find)
        return roots.firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Every text the dialog's Compose content shows. */
    private fun texts(dialog: SettingsDialog): List<String> {
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        dialog.dialog?.window?.decorView?.let(::walk)
        roots.forEach { it.measureAndLayoutForTest() }
        fun all(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::all)
        return roots.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}

/** The clickable node of the dialog's Compose content that shows [text], merged as a user sees it. */
fun node(dialog: SettingsDialog, text: String): SemanticsNode? {
    val roots = mutableListOf<ViewRootForTest>()
    fun walk(v: View) {
        if (v is ViewRootForTest) roots += v
        if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
    }
    dialog.dialog?.window?.decorView?.let(::walk)
    roots.forEach { it.measureAndLayoutForTest() } // Robolectric draws no frame to lay out a change
    fun find(n: SemanticsNode): SemanticsNode? =
        if (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
            n.config.getOrNull(SemanticsActions.OnClick) != null) n else n.children.firstNotNullOfOrNull(::find)
    return roots.firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
}
