package com.syvitro.kfandroid.settings

import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.StartActivity
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusic
import com.syvitro.kfandroid.data.model.remote.ContentPermission
import com.syvitro.kfandroid.data.model.remote.Permission
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.setting.LogoPreferenceEnum
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioLevel
import com.syvitro.kfandroid.input_audio.ui.viewmodel.InputControlViewModel
import com.syvitro.android_shared.shared_ui.data.UIStateImpl
import com.syvitro.kfandroid.presentation.viewmodel.settings.audio.AudioSettingViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.logo.LogoSettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.display.DisplaySettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.display.ExtendedCatalogToggleHandler
import kotlinx.coroutines.flow.StateFlow
import com.syvitro.kfandroid.presentation.viewmodel.settings.queue.QueueSettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteConnectedUsersViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteContentPermissionsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemotePermissionsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.waiting.WaitingMusicViewModel
import com.syvitro.kfandroid.presentation.viewmodels.settings.SettingsViewModel
import com.syvitro.kfandroid.settings.about.versionLabel
import com.syvitro.kfandroid.settings.scrollingbanner.ScrollingBannerComposable
import com.syvitro.kfandroid.settings.ui.PrimarySwitch
import com.syvitro.kfandroid.settings.ui.SettingsColumn
import com.syvitro.kfandroid.settings.ui.SettingsRoute
import com.syvitro.kfandroid.settings.ui.SettingsRow
import com.syvitro.kfandroid.settings.ui.account.logoutLoadingEffect
import com.syvitro.kfandroid.settings.ui.account.logoutStateEffect
import com.syvitro.kfandroid.settings.ui.banner.scrollingBannerMaxEntriesCallback
import com.syvitro.kfandroid.settings.ui.banner.scrollingBannerMessageCallback
import com.syvitro.kfandroid.utils.GoLinkEnum
import uihelpers.QrCodeGenerator
import unnamed.BannerViewModel
import unnamed.LogoutListener
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.InputToggledAction
import unnamed.StartInPauseToggleAction
import unnamed.BackEffect
import unnamed.ConfirmEmailEffect
import androidx.compose.material.TextField
import com.syvitro.kfandroid.presentation.viewmodel.settings.account.DeleteAccountViewModel
import unnamed.ClearQueueAction
import unnamed.ParentalControlToggleAction
import com.syvitro.kfandroid.settings.ui.queue.QueueSettingsCollector
import com.syvitro.kfandroid.settings.ui.remote.RemoteConnectedUsersToggleHandler
import com.syvitro.kfandroid.settings.ui.remote.RemoteContentPermissionToggleHandler
import com.syvitro.kfandroid.settings.ui.remote.RemotePermissionToggleHandler
import unnamed.ConnectedUserItem
import unnamed.ToggleContentPermission
import unnamed.TogglePermission
import com.syvitro.kfandroid.presentation.model.settings.QueueSettingModel
import kotlinx.coroutines.flow.Flow

/**
 * The pages reached from the settings root, in the order the root lists them. Routes are keyed by
 * their simple name, as the settings navigation host keys them.
 */
private val settingsPages: List<SettingsRoute> = listOf(
    SettingsRoute.Account.INSTANCE,
    SettingsRoute.Queue.INSTANCE,
    SettingsRoute.Display.INSTANCE,
    SettingsRoute.Banner.INSTANCE,
    SettingsRoute.Audio.INSTANCE,
    SettingsRoute.WaitingMusic.INSTANCE,
    SettingsRoute.Remote.INSTANCE,
    SettingsRoute.Help.INSTANCE,
    SettingsRoute.About.INSTANCE,
)

/**
 * Content of the settings dialog: a navigation host over the settings routes that starts at
 * [route]. Back on the first page calls [onDismiss].
 */
@Composable
fun SettingsContent(
    fragmentManager: FragmentManager,
    rootView: View,
    route: SettingsRoute,
    onDismiss: () -> Unit,
) {
    val navController = rememberNavController()
    CompositionLocalProvider(LocalContentColor provides colorResource(R.color.label)) {
    NavHost(navController = navController, startDestination = route.simpleName()) {
        composable(SettingsRoute.Root.INSTANCE.simpleName()) {
            BackHandler { onDismiss() }
            SettingsRootPage { page -> navController.navigate(page.simpleName()) }
        }
        composable(SettingsRoute.Queue.INSTANCE.simpleName()) {
            BackHandler { if (!navController.popBackStack()) onDismiss() }
            QueueSettingsPage(fragmentManager)
        }
        composable(SettingsRoute.Account.INSTANCE.simpleName()) {
            BackHandler { if (!navController.popBackStack()) onDismiss() }
            // Once logged out, the settings close and the start screen (login) opens.
            AccountSettingsPage(fragmentManager, logoutListener = {
                onDismiss()
                rootView.context.startActivity(StartActivity.createIntent(rootView.context, null))
            })
        }
        composable(SettingsRoute.Display.INSTANCE.simpleName()) {
            BackHandler { if (!navController.popBackStack()) onDismiss() }
            LogoSettingsPage()
        }
        composable(SettingsRoute.Audio.INSTANCE.simpleName()) {
            BackHandler { if (!navController.popBackStack()) onDismiss() }
            AudioSettingsPage { channel -> navController.navigate("${SettingsRoute.AudioDetail.INSTANCE.simpleName()}/$channel") }
        }
        composable(
            "${SettingsRoute.AudioDetail.INSTANCE.simpleName()}/{audiochannel}",
            arguments = listOf(navArgument("audiochannel") { type = NavType.IntType }),
        ) { entry ->
            BackHandler { if (!navController.popBackStack()) onDismiss() }
            AudioDetailPage(entry.arguments?.getInt("audiochannel") ?: 0)
        }
        composable(SettingsRoute.Remote.INSTANCE.simpleName()) {
            BackHandler { if (!navController.popBackStack()) onDismiss() }
            RemoteSettingsPage { page -> navController.navigate(page.simpleName()) }
        }
        composable(SettingsRoute.WaitingMusic.INSTANCE.simpleName()) {
            BackHandler { if (!navController.popBackStack()) onDismiss() }
            WaitingMusicSettingsPage()
        }
        composable(SettingsRoute.RemotePermissions.INSTANCE.simpleName()) {
            BackHandler { if (!navController.popBackStack()) onDismiss() }
            RemotePermissionsPage()
        }
        composable(SettingsRoute.RemoteContentPermissions.INSTANCE.simpleName()) {
            BackHandler { if (!navController.popBackStack()) onDismiss() }
            RemoteContentPermissionsPage()
        }
        composable(SettingsRoute.RemoteUsers.INSTANCE.simpleName()) {
            BackHandler { if (!navController.popBackStack()) onDismiss() }
            RemoteUsersPage()
        }
        composable(SettingsRoute.Banner.INSTANCE.simpleName()) {
            BackHandler { if (!navController.popBackStack()) onDismiss() }
            BannerSettingsPage()
        }
        composable(SettingsRoute.Help.INSTANCE.simpleName()) {
            BackHandler { if (!navController.popBackStack()) onDismiss() }
            HelpSettingsPage()
        }
        composable(SettingsRoute.About.INSTANCE.simpleName()) {
            BackHandler { if (!navController.popBackStack()) onDismiss() }
            AboutSettingsPage()
        }
    }
    }
}

/**
 * One row a page; a click opens it.
 */
@Composable
private fun SettingsRootPage(onOpen: (SettingsRoute) -> Unit) {
    SettingsColumn {
        settingsPages.forEach { page ->
            SettingsRow(name = stringResource(page.titleRes), onClick = { onOpen(page) })
        }
    }
}

/**
 * Queue settings: parental control (turning it on asks first while the queue holds explicit songs,
 * turning it off asks for the settings password), whether a karaoke starts paused (each click flips
 * the stored setting) and, with a queue, clearing it once confirmed. The rows follow the view model's
 * list; the dialogs it asks for show in [fragmentManager].
 */
@Composable
private fun QueueSettingsPage(fragmentManager: FragmentManager, viewModel: QueueSettingsViewModel = koinViewModel()) {
    val context = LocalContext.current
    val startInPause by viewModel.startInPause.collectAsState()
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) { QueueSettingsCollector(viewModel, fragmentManager, context).collectEvents() }
    val models = ((state as? UIStateImpl.Data<*>)?.data as? List<*>).orEmpty()
    val toggle = { viewModel.onAction(StartInPauseToggleAction) }
    SettingsColumn {
        models.filterIsInstance<QueueSettingModel.ParentalControl>().forEach { model ->
            val parental = { viewModel.onAction(ParentalControlToggleAction(!model.isChecked)) }
            SettingsRow(
                name = stringResource(R.string.kfm_parental_control),
                subTitle = stringResource(R.string.kfm_settings_parental_control_desc),
                showChevron = false,
                content = { PrimarySwitch(checked = model.isChecked, onCheckedChange = { parental() }) },
                onClick = parental,
            )
        }
        SettingsRow(
            name = stringResource(R.string.kfm_karaoke_starts_in_pause),
            subTitle = stringResource(R.string.kfm_starts_in_pause_desc),
            showChevron = false,
            content = { PrimarySwitch(checked = startInPause, onCheckedChange = { toggle() }) },
            onClick = toggle,
        )
        if (models.any { it is QueueSettingModel.ClearQueue && it.isEnable }) {
            SettingsRow(name = stringResource(R.string.kfm_clear_queue), showChevron = false, onClick = { viewModel.onAction(ClearQueueAction) })
        }
    }
}

/**
 * Account settings: the signed-in login, a logout row and a delete-account row. After a logout click, [logoutListener]
 * is told once the session has no login left; a loading dialog shows meanwhile. Deleting asks for the account's
 * e-mail (again after a mismatch) and tells [logoutListener] once the account is gone.
 */
@Composable
private fun AccountSettingsPage(
    fragmentManager: FragmentManager,
    logoutListener: LogoutListener,
    viewModel: SettingsViewModel = koinViewModel(),
    deleteViewModel: DeleteAccountViewModel = koinViewModel(),
) {
    val session by viewModel.sessionState.collectAsState()
    val confirmEmail = remember { mutableStateOf<ConfirmEmailEffect?>(null) }
    val typedEmail = remember { mutableStateOf("") }
    val deleting = remember { mutableStateOf(false) }
    LaunchedEffect(deleteViewModel) {
        deleteViewModel.deleteAccountState.events.collect { event ->
            if (event is ConfirmEmailEffect) {
                confirmEmail.value = event
                deleting.value = false
            }
            if (event == BackEffect && deleting.value) {
                deleting.value = false
                logoutListener.onLoggedOut()
            }
        }
    }
    val loggingOut = remember { mutableStateOf(false) }
    val sessionState = remember { mutableStateOf<KFSession?>(null) }
    LaunchedEffect(loggingOut.value, session) {
        logoutLoadingEffect(fragmentManager, loggingOut)
        if (loggingOut.value) {
            sessionState.value = session
            logoutStateEffect({ loggingOut.value = false; logoutListener.onLoggedOut() }, sessionState)
        }
    }
    SettingsColumn {
        session?.userLogin?.let { login -> SettingsRow(name = login, showChevron = false) }
        SettingsRow(
            name = stringResource(R.string.kfm_action_logout),
            showChevron = false,
            enabled = !loggingOut.value,
            onClick = {
                loggingOut.value = true
                viewModel.logout()
            },
        )
        if (session?.userLogin?.isNotEmpty() == true) {
            SettingsRow(name = stringResource(R.string.apps_delete_account), showChevron = false, onClick = deleteViewModel::confirmDeleteAccount)
        }
        confirmEmail.value?.let {
            Text(text = stringResource(R.string.kfm_delete_account_desc))
            TextField(value = typedEmail.value, onValueChange = { typedEmail.value = it }, label = { Text(stringResource(R.string.apps_email)) })
            SettingsRow(name = stringResource(R.string.apps_confirm), showChevron = false, onClick = {
                confirmEmail.value = null
                deleting.value = true
                deleteViewModel.deleteAccount(typedEmail.value)
            })
        }
    }
}

/**
 * Display settings: the extended catalog switch, where the account's profile offers it (outside
 * business accounts), and the logo shown over the karaoke, the stored choice marked. A click on a
 * logo saves it to the profile (from Pro up; below, the Pro prompt); the custom logo shows where the
 * feature does.
 */
@Composable
private fun LogoSettingsPage(viewModel: LogoSettingsViewModel = koinViewModel(), display: DisplaySettingsViewModel = koinViewModel()) {
    val state by viewModel.getStateHolder().stateFlow.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val selected by (display.logoPreference as StateFlow<LogoPreferenceEnum>).collectAsState()
    val extended by (display.extendedCatalogEnabled as StateFlow<Boolean?>).collectAsState()
    val profile by display.profileManager.userProfileFlow.collectAsState()
    val session by display.sessionManager.sessionFlow.collectAsState()
    SettingsColumn {
        profile?.takeIf { it.showExtendedCatalog && session?.isVerified == false }?.let { user ->
            val checked = extended ?: user.hasExtendedCatalog
            val toggle = { ExtendedCatalogToggleHandler(display).invoke(!checked) }
            SettingsRow(
                name = stringResource(R.string.kfm_settings_extended_catalog_desc),
                subTitle = stringResource(R.string.kfm_settings_extended_catalog_tooltip),
                showChevron = false,
                content = { PrimarySwitch(checked = checked, onCheckedChange = { toggle() }) },
                onClick = { toggle() },
            )
        }
        SettingsRow(name = stringResource(R.string.kfm_word_logo), showChevron = false)
        LogoPreferenceEnum.entries.forEach { logo ->
            if (logo != LogoPreferenceEnum.CUSTOM || state.isCustomLogoFeatureVisible) {
                val name = when (logo) {
                    LogoPreferenceEnum.NONE -> R.string.kfm_settings_logo_hide
                    LogoPreferenceEnum.DEFAULT -> R.string.kfm_settings_logo_karafun
                    LogoPreferenceEnum.CUSTOM -> R.string.kfm_settings_logo_custom
                }
                SettingsRow(
                    name = stringResource(name),
                    showChevron = false,
                    content = { PrimarySwitch(checked = selected == logo, onCheckedChange = { display.setLogoPreference(logo) }) },
                    onClick = { display.setLogoPreference(logo) },
                )
            }
        }
    }
}

/**
 * Audio settings: whether the microphone input is on. Each click flips it through the view model;
 * the row waits until the input state is known. Below it, one row an input channel opens its detail.
 */
@Composable
private fun AudioSettingsPage(viewModel: AudioSettingViewModel = koinViewModel(), onOpenChannel: (Int) -> Unit) {
    val audio by viewModel.audioState.collectAsState()
    val channels by viewModel.inputControlManager.inputChannels.collectAsState()
    SettingsColumn {
        audio?.let { state ->
            val toggle = { viewModel.onAction(InputToggledAction(!state.isEnabled, false)) }
            SettingsRow(
                name = stringResource(R.string.settings_audio_input),
                subTitle = state.selectedDevice?.name,
                showChevron = false,
                content = { PrimarySwitch(checked = state.isEnabled, onCheckedChange = { toggle() }) },
                onClick = toggle,
            )
        }
        channels.forEachIndexed { index, channel ->
            SettingsRow(name = channelName(channel), onClick = { onOpenChannel(index) })
        }
    }
}

/** A channel's name, else the microphone and its stream number. */
@Composable
private fun channelName(channel: AudioChannel): String =
    channel.name?.takeIf { it.isNotEmpty() } ?: "${stringResource(R.string.kps_microphone)} ${channel.streamIndex + 1}"

/** The colours an input channel may take. */
private val channelColors = listOf(R.color.lifeBlueElectric, R.color.lifePink, R.color.lifeGreen, R.color.lifePurplePale, R.color.lifeBluePale, R.color.lifeCorail)

/**
 * An audio input's detail: the channel at [channelIndex] of the input channels (the input starts
 * while the page shows), its colour among those no other channel uses (a click stores it) and its
 * current level.
 */
@Composable
private fun AudioDetailPage(channelIndex: Int, viewModel: InputControlViewModel = koinViewModel { parametersOf(channelIndex) }) {
    val context = LocalContext.current
    val ui by viewModel.uiState.collectAsState()
    val levels by viewModel.audioLevels.collectAsState()
    LaunchedEffect(viewModel) { viewModel.inputControlManager.startInput() }
    @Suppress("UNCHECKED_CAST")
    val channels = ((ui as? UIStateImpl.Data<*>)?.data as? List<AudioChannel>).orEmpty()
    val channel = channels.getOrNull(channelIndex) ?: return
    val used = channels.filter { it != channel }.map { it.color }.toSet()
    val level = (levels as List<*>).filterIsInstance<AudioLevel>().firstOrNull { it.streamIndex == channel.streamIndex }?.audioLevel ?: 0f
    SettingsColumn {
        SettingsRow(name = channelName(channel), showChevron = false)
        SettingsRow(name = stringResource(R.string.kfm_input_color), subTitle = stringResource(R.string.kfm_input_color_description), showChevron = false)
        channelColors.map { context.getColor(it) }.forEach { color ->
            SettingsRow(
                name = "#%06X".format(color and 0xFFFFFF),
                showChevron = false,
                enabled = color !in used,
                content = { PrimarySwitch(checked = channel.color == color, onCheckedChange = null) },
                onClick = { viewModel.inputControlManager.updateInputChannel(channel.copy(color = color)) },
            )
        }
        SettingsRow(name = stringResource(R.string.kfm_input_level), subTitle = "${(level * 100).toInt()}%", showChevron = false)
    }
}

/**
 * Remote control: whether the remote is on (stored; a click starts or stops the remote session),
 * the session's address, the last remote error with a retry, the permanent address where the
 * feature shows, and the rows to the connected users (with their number), the permissions and the
 * supported contents.
 */
@Composable
private fun RemoteSettingsPage(viewModel: RemoteViewModel = koinViewModel(), onOpen: (SettingsRoute) -> Unit) {
    val state by viewModel.state.stateFlow.collectAsState()
    val toggle = { viewModel.enableRemote(!state.remoteEnabled) }
    SettingsColumn {
        SettingsRow(
            name = stringResource(R.string.activate_remote),
            subTitle = stringResource(R.string.activate_remote_desc),
            showChevron = false,
            content = { PrimarySwitch(checked = state.remoteEnabled, onCheckedChange = { toggle() }) },
            onClick = toggle,
        )
        state.remoteSession?.let { address -> SettingsRow(name = address, showChevron = false) }
        state.lastRemoteErrorMessage?.let { message ->
            SettingsRow(name = message, subTitle = stringResource(R.string.kfm_retry), onClick = viewModel::onRetry)
        }
        if (state.isPermanentRemoteFeatureVisible) {
            val permanent = { viewModel.enablePermanentUrl(!state.permanentUrl) }
            SettingsRow(
                name = stringResource(R.string.kfm_settings_permanent_remote_title),
                subTitle = stringResource(R.string.kfm_settings_permanent_remote_desc),
                showChevron = false,
                enabled = state.isPro,
                content = { PrimarySwitch(checked = state.permanentUrl, onCheckedChange = { permanent() }) },
                onClick = permanent,
            )
        }
        if (state.remoteEnabled) {
            SettingsRow(
                name = stringResource(SettingsRoute.RemoteUsers.INSTANCE.titleRes),
                subTitle = state.connectedUsers.toString(),
                onClick = { onOpen(SettingsRoute.RemoteUsers.INSTANCE) },
            )
            SettingsRow(name = stringResource(SettingsRoute.RemotePermissions.INSTANCE.titleRes), onClick = { onOpen(SettingsRoute.RemotePermissions.INSTANCE) })
            SettingsRow(name = stringResource(SettingsRoute.RemoteContentPermissions.INSTANCE.titleRes), onClick = { onOpen(SettingsRoute.RemoteContentPermissions.INSTANCE) })
        }
    }
}

/**
 * Waiting music settings: the stored waiting musics, each with its selection. A click toggles the
 * music's selection; the view model reads the list only when collected, so the page flips its own
 * copy as the view model flips the stored one.
 */
@Composable
private fun WaitingMusicSettingsPage(viewModel: WaitingMusicViewModel = koinViewModel()) {
    @Suppress("UNCHECKED_CAST")
    val stored by (viewModel.musicList as Flow<List<WaitingMusic>>).collectAsState(emptyList())
    val shown = remember(stored) { mutableStateOf(stored) }
    SettingsColumn {
        SettingsRow(name = stringResource(R.string.default_waiting_music), subTitle = stringResource(R.string.settings_waiting_music_desc), showChevron = false)
        shown.value.forEach { music ->
            val toggle = {
                viewModel.selectWaitingMusic(music)
                shown.value = shown.value.map { if (it.name == music.name) it.copy(selected = !it.selected) else it }
            }
            SettingsRow(
                name = music.name,
                showChevron = false,
                content = { PrimarySwitch(checked = music.selected, onCheckedChange = { toggle() }) },
                onClick = toggle,
            )
        }
    }
}

/**
 * Remote permissions: what a connected remote may do, as the remote manager holds them. A click
 * grants or takes the permission (from Pro up; below, an upgrade request is sent).
 */
@Composable
private fun RemotePermissionsPage(viewModel: RemotePermissionsViewModel = koinViewModel()) {
    val held by viewModel.remoteRepository.permissions.collectAsState()
    val toggle = remember(viewModel) { RemotePermissionToggleHandler(viewModel) }
    SettingsColumn {
        Permission.entries.forEach { permission ->
            val name = when (permission) {
                Permission.addToQueue -> R.string.remote_perm_add_to_queue
                Permission.viewQueue -> R.string.remote_perm_view_queue
                Permission.manageQueue -> R.string.remote_perm_manage_queue
                Permission.managePlayer -> R.string.remote_perm_manage_playback
                Permission.manageKaraoke -> R.string.remote_perm_manage_volumes
                Permission.uploadPicture -> R.string.remote_perm_send_pictures
            }
            val click = { toggle(TogglePermission(permission, permission in held)) }
            SettingsRow(
                name = stringResource(name),
                showChevron = false,
                content = { PrimarySwitch(checked = permission in held, onCheckedChange = { click() }) },
                onClick = click,
            )
        }
    }
}

/**
 * Remote content permissions: which contents a connected remote may pick, as the remote manager
 * holds them. A click allows or refuses the content (from Pro up; below, an upgrade request is sent).
 */
@Composable
private fun RemoteContentPermissionsPage(viewModel: RemoteContentPermissionsViewModel = koinViewModel()) {
    val held by viewModel.remoteRepository.preferences.collectAsState()
    val toggle = remember(viewModel) { RemoteContentPermissionToggleHandler(viewModel) }
    SettingsColumn {
        ContentPermission.entries.forEach { content ->
            val name = when (content) {
                ContentPermission.KARAOKE -> R.string.kfm_karaoke
                ContentPermission.BATTLE -> R.string.kfm_battle
            }
            val click = { toggle(ToggleContentPermission(content, content in held)) }
            SettingsRow(
                name = stringResource(name),
                showChevron = false,
                content = { PrimarySwitch(checked = content in held, onCheckedChange = { click() }) },
                onClick = click,
            )
        }
    }
}

/**
 * Remote users: the users connected to the remote session, as the remote manager lists them, each
 * with whether it is an admin; a message when nobody is connected. A click asks the remote session
 * to make the user an admin or not (from Pro up; below, an upgrade request is sent).
 */
@Composable
private fun RemoteUsersPage(viewModel: RemoteConnectedUsersViewModel = koinViewModel()) {
    val users by viewModel.connectedUsers.collectAsState()
    val toggle = remember(viewModel) { RemoteConnectedUsersToggleHandler(viewModel) }
    SettingsColumn {
        if (users.isEmpty()) {
            SettingsRow(name = stringResource(R.string.remote_users_empty_list_desc), showChevron = false)
        }
        users.forEach { user ->
            val click = { toggle(ConnectedUserItem(user, user.admin)) }
            SettingsRow(
                name = user.name,
                showChevron = false,
                content = { PrimarySwitch(checked = user.admin, onCheckedChange = { click() }) },
                onClick = click,
            )
        }
    }
}

/**
 * Scrolling banner: the custom message and how many next songs the banner shows, both stored by the
 * banner manager (Pro only: below it the view model sends the Pro prompt and the values stay).
 */
@Composable
private fun BannerSettingsPage(viewModel: BannerViewModel = koinViewModel()) {
    val message by viewModel.bottomBanners.collectAsState()
    val songs by viewModel.topBanners.collectAsState()
    ScrollingBannerComposable(
        bannerMessage = message,
        _onTextChange = { scrollingBannerMessageCallback(viewModel, it) },
        enabled = true,
        selected = songs,
        count = MAX_SONG_TO_DISPLAY,
        _onSelect = { scrollingBannerMaxEntriesCallback(viewModel, it) },
    )
}

/**
 * Help: the questions page and the contact page. A TV opens no web page, so a click shows the page's
 * link under the rows, as text and as a QR code to open on a phone.
 */
@Composable
private fun HelpSettingsPage() {
    val context = LocalContext.current
    val shown = remember { mutableStateOf<Pair<String, String>?>(null) }
    val help = stringResource(R.string.apps_help)
    val contact = stringResource(R.string.kfm_contact)
    SettingsColumn {
        SettingsRow(name = help, onClick = { shown.value = help to GoLinkEnum.ANDROIDFAQLNK.createGoLink(context) })
        SettingsRow(name = contact, onClick = { shown.value = contact to GoLinkEnum.CONTACTLNK.createGoLink(context) })
        shown.value?.let { (title, link) -> LinkQrCode(title, link) }
    }
}

/**
 * About: the app's version, then the terms of service and privacy pages, whose links show as on the
 * help page.
 */
@Composable
private fun AboutSettingsPage() {
    val context = LocalContext.current
    val shown = remember { mutableStateOf<Pair<String, String>?>(null) }
    val terms = stringResource(R.string.apps_terms_of_service)
    val privacy = stringResource(R.string.apps_privacy)
    SettingsColumn {
        SettingsRow(name = stringResource(R.string.kfm_about), showChevron = false, content = versionLabel)
        SettingsRow(name = terms, onClick = { shown.value = terms to GoLinkEnum.TERMSLNK.createGoLink(context) })
        SettingsRow(name = privacy, onClick = { shown.value = privacy to GoLinkEnum.PRIVACYLNK.createGoLink(context) })
        shown.value?.let { (title, link) -> LinkQrCode(title, link) }
    }
}

/** A page's [title], its [link] and the link as a QR code, dark on light. */
@Composable
private fun LinkQrCode(title: String, link: String) {
    val resources = LocalContext.current.resources
    val qrCode = remember(link) { QrCodeGenerator(resources, R.color.neutral01, R.color.neutral12, 400).generate(link).asImageBitmap() }
    Text(text = title)
    Text(text = link)
    Image(bitmap = qrCode, contentDescription = link)
}
