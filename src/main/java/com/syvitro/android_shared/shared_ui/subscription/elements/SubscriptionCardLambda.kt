package com.syvitro.android_shared.shared_ui.subscription.elements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

// Label of the "manage subscription" text button
internal val SubscriptionCardLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(com.syvitro.kfandroid.R.string.apps_manage_subscription),
        color = LocalContentColor.current,
        fontWeight = FontWeight.Medium,
    )
}
