/*
 * Draws a scrolling ranked list of quiz user stats with an OK button under it. The list takes all
 * height left over, so the button stays on screen however long the list gets. On phones the list
 * opens with a pinned medal icon and a bold title. On tablets it has neither. Each row shows the
 * position, the username and a score badge pushed to the row's end. The rank 0 row gets a filled
 * badge. No state is held here; the caller supplies the list and handles dismissal through
 * onDismiss.
 */
package com.syvitro.kfandroid.quiz.info

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.history.QuizUserStats
import theme.Dimens

/**
 * The opt-in is needed because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun QuizRankingsComposable(
    statsList: List<QuizUserStats>,
    isTablet: Boolean,
    onDismiss: () -> Unit,
) {
    Column {
        // weight(1f) gives the list only the space the button does not use, so the list scrolls
        // instead of pushing the button off screen.
        LazyColumn(modifier = Modifier.weight(1f)) {
            if (!isTablet) {
                // A sticky header stays pinned at the top while the rows scroll under it.
                stickyHeader {
                    // Sets the content color to black, which the Icon uses as its tint, whatever
                    // the theme's own content color is.
                    CompositionLocalProvider(LocalContentColor provides Color.Black) {
                        Icon(
                            painter =
                                painterResource(
                                    id = R.drawable.quiz_medal,
                                ),
                            contentDescription = stringResource(id = R.string.kfm_almost_there),
                        )
                    }
                }
            }

            // This item is added on tablets too, where it draws nothing.
            item {
                if (!isTablet) {
                    Text(stringResource(id = R.string.kfm_ranking), fontWeight = FontWeight.Bold)
                }
            }
            // Rows follow the list's own order; nothing here sorts by rank. Lazy list keys must be
            // distinct, so each userId must appear only once in statsList.
            statsList.forEach {
                item(key = it.userId) {
                    Row {
                        // Rank is zero-based for display, so rank 0 prints "1." and rank 4 prints
                        // "5.".
                        Text(
                            "${it.rank + 1}.",
                            modifier = Modifier.padding(end = Dimens.itemSpacing),
                            fontWeight = FontWeight.Bold,
                        )
                        Text(it.username)
                        // The weighted spacer takes the row's free width, which puts the score
                        // badge against the end edge.
                        Spacer(modifier = Modifier.weight(1f))

                        // The first place gets a highlighted score badge
                        Box(
                            modifier =
                                Modifier
                                    .clip(RoundedCornerShape(Dimens.cornerRadius))
                                    .background(if (it.rank == 0) MaterialTheme.colorScheme.primary else Color.Unspecified),
                        ) {
                            // Rank 0 shows white text on the primary color. Other ranks get
                            // Color.Unspecified as background, so no fill, with onBackground text.
                            Text(
                                stringResource(id = R.string.kfm_quiz_score, it.score),
                                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                                color = if (it.rank == 0) Color.White else MaterialTheme.colorScheme.onBackground,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
            }
        }
        // The button sits outside the LazyColumn, so it never scrolls away.
        TextButton(onClick = onDismiss) {
            Text(stringResource(id = android.R.string.ok))
        }
    }
}
