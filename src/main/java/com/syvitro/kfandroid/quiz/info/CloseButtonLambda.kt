/*
 * Row-scoped composable content that shows the localized apps_close string from the app resources,
 * suited to a button's content slot.
 */
package com.syvitro.kfandroid.quiz.info

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syvitro.kfandroid.R

internal val CloseButtonLambda: @Composable RowScope.() -> Unit = {
   Text(stringResource(R.string.apps_close))
}
