package com.syvitro.kfandroid.views.compose

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.syvitro.kfandroid.R

/**
 * A divider component, using default styling configuration
 * @param modifier modifier that will be apply on the divider
 */
@Composable
fun DefaultDivider(modifier: Modifier = Modifier) {
    // The colour is the only styling overridden here, and the caller's modifier is passed through
    // unchanged, so every divider shares one separator colour.
    Divider(
        modifier = modifier,
        color = colorResource(R.color.lightSeparator)
    )
}
