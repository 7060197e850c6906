package com.syvitro.kfandroid.settings.remote

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.syvitro.kfandroid.R

// Content of the retry TextButton
internal val retryButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(
            R.string.kfm_retry
        ),
    )
}
