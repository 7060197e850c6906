package com.syvitro.android_shared.shared_ui.compose.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

/**
 * Unless [isLoading] is already set when called, observes the last visible item of
 * [listState] and, for each index that reaches the last item of [dataSource], sets [isLoading] and
 * triggers [onLoadMore].
 *
 * **Must be called in a [LaunchedEffect] block.**
 */
internal suspend fun loadPages(
    listState: LazyListState,
    isLoading: MutableState<Boolean>,
    dataSource: LazyPagingItems<*>,
    onLoadMore: () -> Unit,
) {
    // derivedStateOf keeps snapshotFlow from emitting on every scroll frame; it only changes when
    // the last visible index itself changes.
    val lastVisibleIndex = derivedStateOf {
        listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
    }

    // isLoading is read once here, so if it is already true the function returns without
    // observing, and a later reset needs a new call to resume.
    val indexFlow = if (isLoading.value) null else snapshotFlow { lastVisibleIndex.value }
    indexFlow
        ?.filter { it >= dataSource.itemCount - 1 }
        ?.collectLatest {
            // Setting isLoading before onLoadMore marks the load as in progress before the page
            // request starts.
            isLoading.value = true
            onLoadMore()
        }
}
