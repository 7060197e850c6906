/*
 * Draws one onboarding row: a tinted icon on a rounded, translucent tile on the left, with a title
 * and a message stacked on the right. Colors come from the vocal_match and label resources. The
 * defaults show the second tessitura onboarding step with the island image, and callers pass other
 * resource ids to show other steps.
 */
package com.syvitro.kfandroid.mysongs.tessitura

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syvitro.kfandroid.R

@Composable
fun OnBoardingCell(titleResId: Int = R.string.kfm_tessitura_onboarding_2_title, messageResId: Int = R.string.kfm_tessitura_onboarding_2_message, imageResId: Int = R.drawable.ic_island){
    Row(verticalAlignment = Alignment.Top) {
        Box ( modifier = Modifier.padding(dimensionResource(R.dimen.medium_padding)) ) {
            // The tile is vocal_match at 20% alpha, so the icon, tinted in full vocal_match,
            // stands out against a lighter shade of the same hue.
            Icon(
                painter = painterResource(id = imageResId),
                contentDescription = null,
                modifier = Modifier
                    .background(colorResource(id = R.color.vocal_match).copy(alpha = 0.2f), RoundedCornerShape(10.dp))
                    .padding(dimensionResource(R.dimen.small_padding)),
                tint = colorResource(id = R.color.vocal_match)
            )
            // Only the music-note icon gets the corner image. It is laid over the icon, anchored
            // bottom-start and clipped so its bottom-left corner matches the 10.dp rounding of the
            // tile.
            if (imageResId == R.drawable.ic_music_note) {
                Image(painter = painterResource(id = R.drawable.ic_vocal_match_corner),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 10.dp))
                        .fillMaxSize()
                )
            }
        }
        // Only end padding is set here, because the icon Box already supplies the spacing on the
        // start side.
        Column(modifier = Modifier.padding(end = dimensionResource(R.dimen.medium_padding))) {
            Text(
                text = stringResource(titleResId),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.medium_padding)),
                color = colorResource(id = R.color.vocal_match),
                fontSize = MaterialTheme.typography.body1.fontSize
            )
            // The message uses body2 size in the label color, below the body1 title in
            // vocal_match.
            Text(
                text = stringResource(messageResId),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.small_padding)),
                color = colorResource(id = R.color.label),
                fontSize = MaterialTheme.typography.body2.fontSize
            )
        }
    }
}
