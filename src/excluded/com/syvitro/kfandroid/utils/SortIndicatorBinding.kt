package com.syvitro.kfandroid.utils

import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.syvitro.kfandroid.data.model.SortTypeEnum
import kotlinx.coroutines.flow.combine
import sort.SortSource
import sortindicator.SortIndicatorCollector

/**
 * Combines [SortSource.sortTypeFlow] and [SortSource.sortDirectionFlow] into a [Pair] and
 * collects it with a [SortIndicatorCollector], bound to the lifecycle of [lifecycleOwner].
 */
suspend fun SortSource.bindSortIndicator(
  lifecycleOwner: LifecycleOwner,
  isCurrentSortColumn: Boolean,
  sortColumnType: SortTypeEnum,
  sortIndicator: ImageView,
) {
  // Either flow changing re-emits the latest pair. Nothing is emitted until both flows have
  // produced a value. Collection pauses below STARTED, and this suspends until the flows end or
  // the caller is cancelled.
  combine(
    sortTypeFlow(),
    sortDirectionFlow(),
    transform = { sortType, sortDirection -> sortType to sortDirection },
  )
    .flowWithLifecycle(lifecycleOwner.lifecycle)
    .collect(SortIndicatorCollector(isCurrentSortColumn, sortColumnType, sortIndicator))
}
