/*
 * Lazy list item content that draws a full-width box filled with the theme surface color and a
 * Material 3 bottom sheet drag handle. The box has no explicit height, so the handle's own size
 * decides it. The opaque fill keeps rows from showing through when the item is pinned as a header.
 */
package com.syvitro.kfandroid.quiz.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

// Sticky header showing a centered drag handle on the surface color
@OptIn(ExperimentalMaterial3Api::class)
internal val RankingHeaderLambda: @Composable LazyItemScope.() -> Unit = {
   Box(
      Modifier
         .fillMaxWidth(1f)
         .background(MaterialTheme.colorScheme.surface, RectangleShape),
   ) {
      // Alignment.Center comes from the Box scope, and the opt-in on the lambda covers this
      // Material 3 bottom sheet API.
      BottomSheetDefaults.DragHandle(Modifier.align(Alignment.Center))
   }
}
