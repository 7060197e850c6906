/*
 * Shows a horizontally scrolling row of feature cards, each a cropped image with a white caption
 * over its lower-left corner. SubscriptionFeaturesCarousel reads the available width, picks a
 * fling behavior from it, and emits one SubscriptionFeatureCard per feature in list order. Every
 * card gets the same fixed size, held in remembered state. On narrow screens scrolling snaps cards
 * to the row start; on wider ones it flings freely.
 */
package com.syvitro.android_shared.shared_ui.subscription.elements

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ld.SubscriptionFeature
import theme.Dimens

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SubscriptionFeaturesCarousel(features: List<SubscriptionFeature>) {
    BoxWithConstraints {
        // Both sizes survive recomposition. The height is computed once from this initial width
        // inside remember, so 160 dp gives 250 dp, and it does not follow later writes to
        // cardWidth.
        val cardWidth = remember { mutableStateOf(160.dp) }
        // Height keeps the card's 160:250 aspect ratio
        val cardHeight = remember { mutableStateOf(cardWidth.value * 250f / 160f) }

        val listState = rememberLazyListState()

        // maxWidth comes from the BoxWithConstraints scope. For example, a 411 dp wide row gets
        // snapping, while an 800 dp row gets the default free fling.
        val flingBehavior = if (this.maxWidth < 600.dp) {
            // Keyed on listState, so the snap provider is rebuilt only when a different list state
            // object is supplied.
            val snappingLayout = remember(listState) {
                // The start snap position makes each item snap with its leading
                // edge at the start of the row.
                SnapLayoutInfoProvider(listState, SnapPosition.Start)
            }
            rememberSnapFlingBehavior(snappingLayout)
        } else {
            ScrollableDefaults.flingBehavior()
        }

        LazyRow(
            state = listState,
            flingBehavior = flingBehavior,
        ) {
            // Each feature becomes its own item. Only the final index gets isLast, and an empty
            // list produces an empty row.
            features.forEachIndexed { index, feature ->
                item {
                    SubscriptionFeatureCard(
                        isLast = index == features.size - 1,
                        width = cardWidth.value,
                        height = cardHeight.value,
                        iconRes = feature.iconRes,
                        textRes = feature.textRes
                    )
                }
            }
        }
    }
}

@Composable
fun SubscriptionFeatureCard(
    isLast: Boolean,
    width: Dp,
    height: Dp,
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int
) {
    // Padding comes before the size modifiers, so it sits outside the width by height area. Each
    // card adds a start gap, and only the last adds an end gap, giving the row matching margins at
    // both ends.
    Box(
        modifier = Modifier
            .padding(start = Dimens.padding, end = if (isLast) Dimens.padding else 0.dp)
            .height(height)
            .width(width)
    ) {
        Card(
            shape = RoundedCornerShape(Dimens.cornerRadius),
            elevation = 5.dp
        ) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // Crop fills the whole card and trims whatever overflows its aspect ratio.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

                // Declared after the image so it draws on top. The semi-transparent black shadow,
                // offset 6 px and blurred 16 px, keeps the white text readable over bright images.
                Text(
                    text = stringResource(textRes),
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = Dimens.padding, end = Dimens.textEndPadding, bottom = Dimens.padding),
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.body2.copy(
                        shadow = Shadow(
                            color = Color(0x77000000),
                            offset = Offset(6f, 6f),
                            blurRadius = 16f
                        )
                    )
                )
            }
        }
    }
}
