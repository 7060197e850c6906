/*
 * Builds the user header card for the settings screen: a profile icon, the session's name and
 * email, a small status dot and, for higher tiers, a corner chip. UserInfoHeader reads level, name
 * and email from the UserSession and passes the level to SubscriptionLevelIndicator, which picks
 * the dot colour. Levels are compared by their ordering, so two thresholds apply: any level above
 * NONE colours the dot, and only PRO or higher adds the chip.
 */
package com.syvitro.kfandroid.settings.ui

import account.UserSession
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.views.compose.Chip
import theme.Dimens

// Small round dot coloured by whether the user has any subscription.
@Composable
fun SubscriptionLevelIndicator(subscriptionLevel: SubscriptionLevel, modifier: Modifier = Modifier) {
    // The flag is computed on first composition and remembered; any level ordered above NONE
    // counts as premium, not only PRO.
    val isPremium = remember { mutableStateOf(subscriptionLevel > SubscriptionLevel.NONE) }
    // Clipping comes before background so the fill is drawn inside the circle rather than as a
    // square.
    val clipped = modifier.clip(CircleShape)
    val color = if (isPremium.value) {
        colorResource(id = R.color.premium)
    } else {
        colorResource(id = R.color.freemium)
    }
    // The Box has no content, so its size comes only from the caller's modifier; without one it
    // measures zero and nothing shows.
    Box(clipped.background(color))
}

@Composable
fun UserInfoHeader(session: UserSession) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(Dimens.cornerRadius),
        color = colorResource(id = R.color.secondaryGroupedBackground),
        elevation = 0.dp
    ) {
        Box(Modifier.padding(Dimens.contentPadding)) {
            // The chip sits in the card's top-end corner, apart from the centred column.
            if (session.level >= SubscriptionLevel.PRO) {
                Chip(stringResource(id = R.string.apps_pro), Modifier.align(Alignment.TopEnd))
            }
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column {
                    // Aligning End within the icon-width column puts the 6dp dot at the icon's
                    // top-right.
                    SubscriptionLevelIndicator(session.level, Modifier.align(Alignment.End).size(6.dp))
                    // A null contentDescription leaves the icon unannounced by accessibility
                    // services.
                    Image(
                        painter = painterResource(id = R.drawable.ic_profile_24),
                        contentDescription = null,
                        modifier = Modifier.padding(bottom = Dimens.itemSpacing),
                        colorFilter = ColorFilter.tint(color = colorResource(id = R.color.label))
                    )
                }
                // A null name shows as empty text, but its bottom padding still spaces the email.
                Text(
                    text = session.name ?: "",
                    modifier = Modifier.padding(bottom = Dimens.itemSpacing),
                    style = MaterialTheme.typography.body1
                )
                Text(
                    text = session.email ?: "",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}
