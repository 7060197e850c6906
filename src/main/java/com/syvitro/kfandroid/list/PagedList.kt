package com.syvitro.kfandroid.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.syvitro.android_shared.shared_ui.UIIntent
import com.syvitro.android_shared.shared_ui.compose.list.loadPages
import com.syvitro.kfandroid.presentation.model.UISong

/**
 * Material 3 theme of the Compose list screens; dark, as the TV screens are.
 */
@Composable
fun AppThemeM3(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = darkColorScheme()) {
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onBackground, content = content)
    }
}

/**
 * Column of the paged list items, a song shown by its title and any other item by its text. A picked song is handed to
 * [handleIntent] as the route [songRoute] makes of it; any other item picked is handed to [onItemClick]. When the last
 * visible item reaches the end of the list, [onLoadMore] asks for the next page, as the first commit's PagedListColumn does.
 */
@Composable
fun PagedList(
    results: LazyPagingItems<Any>,
    handleIntent: (UIIntent) -> Unit,
    onLoadMore: () -> Unit,
    onItemClick: (Any) -> Unit = {},
    songRoute: (UISong) -> NavGraphRoute
) {
    val listState = rememberLazyListState()
    val isLoading = remember { mutableStateOf(false) }
    LaunchedEffect(listState, results, onLoadMore) {
        loadPages(listState, isLoading, results, onLoadMore)
    }
    // Horizontal padding of 16 and vertical padding of 80 leave room above and below the list.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 80.dp)
    ) {
        items(results.itemCount) { index ->
            val item = results[index] ?: return@items
            Text(
                text = (item as? UISong)?.song?.title ?: item.toString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { (item as? UISong)?.let { handleIntent(songRoute(it)) } ?: onItemClick(item) }
                    .padding(vertical = 8.dp)
            )
        }
    }
}
