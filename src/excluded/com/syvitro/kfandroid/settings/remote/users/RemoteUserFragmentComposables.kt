/*
 * Shows a settings list of remote users, each row with the user's name, an admin label and a
 * switch, or a centered message when the list is empty. The composable holds no state. Each
 * switch's checked value is read directly from the user's admin field, and a toggle only passes
 * that user to the callback. The caller must therefore supply an updated list before a switch
 * visibly changes.
 */
package com.syvitro.kfandroid.settings.remote.users

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.views.compose.DefaultDivider
import model.RemoteUser
import theme.Dimens

/**
 * Both parameters have defaults, so calling it with no arguments shows the empty-list message.
 */
@Composable
fun RemoteUserComposable(
    users: List<RemoteUser> = emptyList(),
    onCheckedChange: (RemoteUser) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.groupedBackground))
            .padding(horizontal = Dimens.contentPadding)
    ) {
        if(users.isNotEmpty())
        {
            LazyColumn {
                // Each user becomes its own lazy item with no key, so items are tracked by
                // position; the index is ignored.
                users.forEachIndexed { _, user ->
                    item {
                        Column() {
                            Row (
                                modifier = Modifier.padding(vertical = Dimens.contentPadding),
                                verticalAlignment = Alignment.CenterVertically
                            ){
                                // weight(1f) gives the name whatever width the label and switch
                                // leave, so a long name is cut to one line with an ellipsis
                                // instead of pushing the switch off screen.
                                Text(
                                    text = user.name,
                                    modifier = Modifier.weight(1f).alpha(0.4f),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                Text(
                                    text = stringResource(R.string.remote_admin),
                                    modifier = Modifier.padding(start = Dimens.itemSpacing),
                                    textAlign = TextAlign.End,
                                    maxLines = 1
                                )
                                // The switch's new checked value is dropped, so the callback must
                                // work out the new state itself. For example, if user.admin is
                                // true, it should set it to false.
                                Switch(
                                    modifier = Modifier
                                        .width(Dimens.switchWidth)
                                        .padding(start = Dimens.itemSpacing),
                                    checked = user.admin,
                                    onCheckedChange = { onCheckedChange(user) }
                                )
                            }

                            // A divider follows every row, including the last.
                            DefaultDivider()
                        }
                    }
                }
            }
        }
        else
        {
            // Empty users screen
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // fillMaxSize on the enclosing Box lets this message sit in the middle of the
                // available space.
                Text(
                    text = stringResource(R.string.remote_users_empty_list_desc),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
