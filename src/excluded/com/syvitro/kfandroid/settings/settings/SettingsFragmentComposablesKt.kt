/*
 * Builds the settings screen as one Compose column: a header, then Account, Preferences, Support
 * and About sections of rows, and a logout button at the end. Every tap is passed to a
 * caller-supplied lambda, and each lambda defaults to a no-op, so this composable holds no state
 * and does no navigation itself. What is shown depends only on subscriptionInfo. A non-guest
 * subscription gets the user header, an account row showing the email, and logout. A null or guest
 * value gets the inflated join banner and a sign-in row instead.
 */
package com.syvitro.kfandroid.settings.settings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.syvitro.kfandroid.BuildConfig
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.settings.ui.AlertButton
import com.syvitro.kfandroid.settings.ui.SettingsColumn
import com.syvitro.kfandroid.settings.ui.SettingsRow
import com.syvitro.kfandroid.settings.ui.UserInfoHeader
import com.syvitro.kfandroid.views.compose.Chip
import subscription.SubscriptionInfo
import theme.Dimens

/**
 * The lint suppression covers the inflate call in the join banner, which passes a null parent
 * view.
 */
@Composable
@SuppressLint("InflateParams")
fun SettingsRoot(
    subscriptionInfo: SubscriptionInfo?,
    onClick: () -> Unit = {},
    onSignIn: () -> Unit = {},
    onAccount: () -> Unit = {},
    onWordCatalog: () -> Unit = {},
    onOffline: () -> Unit = {},
    onPlayback: () -> Unit = {},
    onRemote: () -> Unit = {},
    onDisplay: () -> Unit = {},
    onProBanner: () -> Unit = {},
    onSuggestSong: () -> Unit = {},
    onHelp: () -> Unit = {},
    onRate: () -> Unit = {},
    onAbout: () -> Unit = {},
    onLogout: () -> Unit = {}
) = SettingsColumn {
    // Header

    val isSubscribed = subscriptionInfo?.isGuest() == false

    // isSubscribed is false both for guests and for a null subscriptionInfo, because null == false
    // evaluates to false. For example, null gives the join banner. The repeated null check lets
    // the compiler smart-cast subscriptionInfo to non-null for UserInfoHeader.
    if (isSubscribed && subscriptionInfo != null) {
        UserInfoHeader(subscriptionInfo)
    } else {
        // Join banner inflated from the classic view layout
        AndroidView(
            factory = { context ->
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_header_join, null)
                view.setOnClickListener { onClick() }
                view
            },
            modifier = Modifier.fillMaxWidth().height(Dimens.Section.joinHeaderHeight)
        )
    }
    // Account section header
    Text(
        text = stringResource(R.string.kfm_account),
        modifier = Modifier
            .padding(top = Dimens.headerTopPadding, bottom = Dimens.headerBottomPadding)
            .fillMaxWidth(),
        style = MaterialTheme.typography.h6
    )

    // Account section contents
    if (!isSubscribed) {
        // Guests and users with no subscription info get this sign-in row, and only this branch
        // calls onSignIn.
        SettingsRow(
            R.color.premium,
            R.drawable.ic_profile_16,
            stringResource(R.string.apps_signin_signup),
            onClick = onSignIn
        )
    } else {
        // Signed-in users get an account row whose content slot shows their email beside the
        // title.
        SettingsRow(
            R.color.premium,
            R.drawable.ic_profile_16,
            stringResource(R.string.kfm_account),
            onClick = onAccount,
            content = {
                Row {
                    // The lambda does not keep the smart cast, so the safe call is needed here. A
                    // missing email shows as empty text rather than failing.
                    Text(
                        text = subscriptionInfo?.email ?: "",
                        modifier = Modifier
                            .padding(end = Dimens.textEndPadding)
                            .alignBy(FirstBaseline),
                        color = colorResource(R.color.secondaryLabel)
                    )
                }
            }
        )
    }

    // Preferences section header
    Text(
        text = stringResource(R.string.kfm_preferences),
        modifier = Modifier
            .padding(top = Dimens.Section.spacing, bottom = Dimens.headerBottomPadding)
            .fillMaxWidth(),
        style = MaterialTheme.typography.h6
    )

    SettingsRow(
        iconResource = R.drawable.ic_nav_catalog_outline_24,
        title = stringResource(R.string.kfm_word_catalog),
        onClick = onWordCatalog
    )
    SettingsRow(
        iconResource = R.drawable.ic_settings_offline_16,
        title = stringResource(R.string.kfm_offline),
        onClick = onOffline
    )
    // This fixed 16dp gap splits the word catalog and offline rows from the playback group. The
    // section headers use Dimens values instead.
    Spacer(Modifier.height(16.dp))
    SettingsRow(
        iconResource = R.drawable.ic_play_circle_16,
        title = stringResource(R.string.kfm_playback),
        onClick = onPlayback
    )
    SettingsRow(
        iconResource = R.drawable.ic_remote_16,
        title = stringResource(R.string.kfm_remote),
        onClick = onRemote
    )
    SettingsRow(
        iconResource = R.drawable.ic_settings_display_16,
        title = stringResource(R.string.kfm_settings_display),
        onClick = onDisplay
    )
    // The banner row is always shown. Only its trailing chip depends on the subscription.
    SettingsRow(
        iconResource = R.drawable.ic_banner_16,
        title = stringResource(R.string.pro_settings_banner),
        onClick = onProBanner,
        content = {
            subscriptionInfo?.let { info ->
                if (!info.isPro) {
                    // The chip appears only when subscription info exists and the user is not Pro.
                    // With null info, let is skipped and the row has no chip.
                    Chip(text = stringResource(R.string.apps_pro))
                }
            }
        }
    )

    // Support section header
    Text(
        text = stringResource(R.string.kfm_support),
        modifier = Modifier
            .padding(top = Dimens.Section.spacing, bottom = Dimens.headerBottomPadding)
            .fillMaxWidth(),
        style = MaterialTheme.typography.h6
    )
    // The support rows pass R.color.support in the same first positional slot that the account
    // rows fill with R.color.premium. The preference rows leave it out and get whatever default
    // SettingsRow supplies.
    SettingsRow(
        R.color.support,
        iconResource = R.drawable.ic_settings_suggest_song_16,
        title = stringResource(R.string.kfm_suggest_song),
        onClick = onSuggestSong
    )
    SettingsRow(
        R.color.support,
        iconResource = R.drawable.ic_settings_help_16,
        title = stringResource(R.string.kfm_desktop_menu_help),
        onClick = onHelp
    )
    SettingsRow(
        R.color.support,
        iconResource = R.drawable.ic_favorite_16,
        title = stringResource(R.string.rate_title),
        onClick = onRate
    )

    // About section
    Spacer(Modifier.height(Dimens.Section.spacing))
    // The About row shows the app's BuildConfig version name as its trailing content.
    SettingsRow(
        title = stringResource(R.string.kfm_about),
        onClick = onAbout,
        content = {
            Text(text = BuildConfig.VERSION_NAME)
        }
    )

    //Logout section
    if (subscriptionInfo?.isGuest() == false) {
        // The logout button uses the same non-guest test as isSubscribed, so it appears exactly
        // when the account row with the email is shown.
        AlertButton(
            modifier = Modifier.fillMaxWidth().padding(top = Dimens.buttonTopPadding),
            onClick = { onLogout() },
            title = stringResource(R.string.kfm_action_logout)
        )
    }
}
