package com.syvitro.kfandroid.settings

import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.StartActivity
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.presentation.viewmodel.settings.queue.QueueSettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodels.settings.SettingsViewModel
import com.syvitro.kfandroid.settings.ui.PrimarySwitch
import com.syvitro.kfandroid.settings.ui.SettingsColumn
import com.syvitro.kfandroid.settings.ui.SettingsRoute
import com.syvitro.kfandroid.settings.ui.SettingsRow
import com.syvitro.kfandroid.settings.ui.account.logoutLoadingEffect
import com.syvitro.kfandroid.settings.ui.account.logoutStateEffect
import unnamed.LogoutListener
import org.koin.androidx.compose.koinViewModel
import unnamed.StartInPauseToggleAction

/**
 * The pages reached from the settings root, in the order the root lists them. Routes are keyed by
 * their simple name, as the settings navigation host keys them.
 */
private val settingsPages: List<SettingsRoute> = listOf(SettingsRoute.Account.INSTANCE, SettingsRoute.Queue.INSTANCE)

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
    NavHost(navController = navController, startDestination = route.simpleName()) {
        composable(SettingsRoute.Root.INSTANCE.simpleName()) {
            BackHandler { onDismiss() }
            SettingsRootPage { page -> navController.navigate(page.simpleName()) }
        }
        composable(SettingsRoute.Queue.INSTANCE.simpleName()) {
            BackHandler { if (!navController.popBackStack()) onDismiss() }
            QueueSettingsPage()
        }
        composable(SettingsRoute.Account.INSTANCE.simpleName()) {
            BackHandler { if (!navController.popBackStack()) onDismiss() }
            // Once logged out, the settings close and the start screen (login) opens.
            AccountSettingsPage(fragmentManager, logoutListener = {
                onDismiss()
                rootView.context.startActivity(StartActivity.createIntent(rootView.context, null))
            })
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
 * Queue settings: whether a karaoke starts paused. Each click flips the stored setting.
 */
@Composable
private fun QueueSettingsPage(viewModel: QueueSettingsViewModel = koinViewModel()) {
    val startInPause by viewModel.startInPause.collectAsState()
    val toggle = { viewModel.onAction(StartInPauseToggleAction) }
    SettingsColumn {
        SettingsRow(
            name = stringResource(R.string.kfm_karaoke_starts_in_pause),
            subTitle = stringResource(R.string.kfm_starts_in_pause_desc),
            showChevron = false,
            content = { PrimarySwitch(checked = startInPause, onCheckedChange = { toggle() }) },
            onClick = toggle,
        )
    }
}

/**
 * Account settings: the signed-in login and a logout row. After a logout click, [logoutListener]
 * is told once the session has no login left; a loading dialog shows meanwhile.
 */
@Composable
private fun AccountSettingsPage(
    fragmentManager: FragmentManager,
    logoutListener: LogoutListener,
    viewModel: SettingsViewModel = koinViewModel(),
) {
    val session by viewModel.sessionState.collectAsState()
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
    }
}
