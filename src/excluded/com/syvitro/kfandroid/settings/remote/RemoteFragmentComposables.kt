/*
 * Draws the remote-control part of a settings screen: an activation switch, plus details of the
 * remote session while it is switched on. RemoteComposable keeps no state. It passes every value
 * and callback except the activation ones straight to ActivatedRemote. All switches show only what
 * the caller passes in, so a toggle only fires its callback, and the switch moves once the caller
 * recomposes with the new value. ActivatedRemote chooses between a spinner, the full details and a
 * bare reconnect banner based on active and info. It dims and disables the details while active is
 * true.
 */
package com.syvitro.kfandroid.settings.remote

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.settings.ui.SettingsColumn
import com.syvitro.kfandroid.settings.ui.SettingsRow
import com.syvitro.kfandroid.views.compose.Chip
import model.RemoteInfo
import resources.stringResource
import theme.dimen

/**
 * Every parameter has a default, so a call with no arguments composes only the activation row with
 * its switch off.
 */
@Composable
fun RemoteComposable(
    activated: Boolean = false,
    onActivatedChange: (Boolean) -> Unit = {},
    info: RemoteInfo? = null,
    count: Int = 0,
    connected: Boolean = false,
    onConnectedChange: (Boolean) -> Unit = {},
    onUsersClick: () -> Unit = {},
    onPermissionsClick: () -> Unit = {},
    active: Boolean = false,
    sharing: Boolean = false,
    permanent: Boolean = false,
    onPermanentChange: (Boolean) -> Unit = {},
) {
    SettingsColumn {
        SettingsRow(
            title = stringResource(R.string.activate_remote),
            description = stringResource(R.string.activate_remote_desc),
            showDisclosure = false,
            horizontalPadding = dimen.rowHorizontalPadding,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Switch(
                    checked = activated,
                    onCheckedChange = onActivatedChange,
                    modifier = Modifier.size(dimen.switchSize)
                )
            }
        }
        // ActivatedRemote is in the composition only while activated is true, so turning the
        // switch off removes the spinner or details entirely.
        if (activated) {
            ActivatedRemote(
                info = info,
                count = count,
                connected = connected,
                onConnectedChange = onConnectedChange,
                onUsersClick = onUsersClick,
                onPermissionsClick = onPermissionsClick,
                active = active,
                sharing = sharing,
                permanent = permanent,
                onPermanentChange = onPermanentChange,
            )
        }
    }
}

/**
 * The layout is chosen as follows: active false with null info gives a spinner, non-null info
 * gives the details (with a banner over the image when active), and active true with null info
 * gives the banner alone.
 */
@Composable
fun ActivatedRemote(
    info: RemoteInfo? = null,
    count: Int = 0,
    connected: Boolean = false,
    onConnectedChange: (Boolean) -> Unit = {},
    onUsersClick: () -> Unit = {},
    onPermissionsClick: () -> Unit = {},
    active: Boolean = false,
    sharing: Boolean = false,
    permanent: Boolean = false,
    onPermanentChange: (Boolean) -> Unit = {},
) {
    // 0.4 is used while active, else full opacity. The same value goes to the image, the name and
    // each row, and those rows also get enabled = !active, so nothing can be toggled or clicked
    // while it is dimmed.
    val dimAlpha = if (active) 0.4f else 1f
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This is the wait for the first info when no reconnect is in progress; the spinner is
        // centred in a full-width Box.
        if (!active && info == null) {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        } else {
            // Neither decode result is remembered, so both Base64 and bitmap decoding run again on
            // every recomposition that reaches this branch.
            if (info != null) {
                // The remote image is sent as a Base64 encoded bitmap
                val bytes = Base64.decode(info.image, Base64.DEFAULT)
                // decodeByteArray returns null when the bytes are not a decodable image; the Image
                // below then draws a transparent square in its place.
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                // Clipping the Box to the corner radius also clips the banner that may be drawn on
                // top of the image.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(dimen.radius.corner))
                ) {
                    // fillMaxWidth(0.5f) followed by aspectRatio(1.0f) gives a centred square half
                    // the Box width. For example, a 360dp wide Box yields a 180dp by 180dp image.
                    Image(
                        painter = bitmap?.let { BitmapPainter(it.asImageBitmap()) } ?: ColorPainter(Color.Transparent),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .alpha(dimAlpha)
                            .aspectRatio(1.0f)
                            .align(Alignment.Center)
                    )
                    // The banner is a sibling of the Image rather than a child of its alpha
                    // modifier, so it stays fully opaque while the image is dimmed to 0.4.
                    if (active) {
                        Text(
                            text = stringResource(
                                R.string.remote_trying_to_reconnect
                            ),
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .clip(RoundedCornerShape(dimen.radius.corner))
                                .background(colorResource(id = R.color.radical_red))
                                .padding(dimen.rowPadding)
                                .alpha(1.0f),
                            color = Color.White,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // The name is shown as given, with no fallback for an empty value; top and bottom
                // padding space it from the image and the rows.
                Text(
                    text = info.name,
                    modifier = Modifier
                        .padding(top = dimen.rowPadding, bottom = dimen.largeSpacing)
                        .alpha(dimAlpha)
                )
                // Here enabled = !active disables the row, and the same flag on the Switch below
                // disables the control itself.
                SettingsRow(
                    title = stringResource(R.string.remote_show_on_karaoke_screen),
                    showDisclosure = false,
                    horizontalPadding = dimen.rowHorizontalPadding,
                    enabled = !active,
                    dimmedAlpha = dimAlpha
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Switch(
                            checked = connected,
                            onCheckedChange = onConnectedChange,
                            modifier = Modifier.size(dimen.switchSize),
                            enabled = !active
                        )
                    }
                }
                SettingsRow(
                    title = stringResource(R.string.remote_connected_users),
                    showDisclosure = true,
                    horizontalPadding = dimen.rowHorizontalPadding,
                    onRowClick = onUsersClick,
                    enabled = !active,
                    dimmedAlpha = dimAlpha
                ) {
                    // The count is shown as a bare number with no formatting; the default 0 shows
                    // "0".
                    Text(text = count.toString())
                }
                // The permissions row has no trailing content; it offers only the disclosure
                // indicator and the click callback.
                SettingsRow(
                    title = stringResource(R.string.remote_permissions),
                    showDisclosure = true,
                    horizontalPadding = dimen.rowHorizontalPadding,
                    onRowClick = onPermissionsClick,
                    enabled = !active,
                    dimmedAlpha = dimAlpha
                )
                SettingsRow(
                    title = stringResource(R.string.kfm_settings_permanent_remote_title),
                    description = stringResource(R.string.kfm_settings_permanent_remote_desc),
                    showDisclosure = false,
                    horizontalPadding = dimen.rowHorizontalPadding,
                    enabled = !active,
                    dimmedAlpha = dimAlpha
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The Chip appears only when sharing is false. The switch beside it is
                        // gated by active alone, so sharing changes what is shown but not whether
                        // the switch can be toggled.
                        if (!sharing) {
                            Chip(stringResource(R.string.apps_pro))
                        }
                        // Unlike the other two switches, this one has no size modifier and uses
                        // the Switch's own default size.
                        Switch(checked = permanent, onCheckedChange = onPermanentChange, enabled = !active)
                    }
                }
            } else {
                // This branch is reached only when active is true and info is null. The banner
                // sits at the bottom of a full-width Box with no image, so the Box is only as tall
                // as the banner.
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(R.string.remote_trying_to_reconnect),
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .clip(RoundedCornerShape(dimen.radius.corner))
                            .background(colorResource(id = R.color.radical_red))
                            .padding(dimen.rowPadding)
                            .alpha(1.0f),
                        color = Color.White,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
