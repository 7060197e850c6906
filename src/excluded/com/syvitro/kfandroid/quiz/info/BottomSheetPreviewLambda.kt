/*
 * Column-scoped composable lambda that renders only BottomSheetContent in the receiving column.
 */
package com.syvitro.kfandroid.quiz.info

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val BottomSheetPreviewLambda: @Composable ColumnScope.() -> Unit = {
   BottomSheetContent()
}
