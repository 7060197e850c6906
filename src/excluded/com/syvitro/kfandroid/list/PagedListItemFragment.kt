package com.syvitro.kfandroid.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.paging.compose.collectAsLazyPagingItems
import com.syvitro.kfandroid.list.adapter.UIListItemAdapter
import com.syvitro.kfandroid.presentation.viewmodel.songs.CommunityViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.PagedListItemViewModel
import unnamed.AppSettings
import unnamed.adapterDelegate

abstract class PagedListItemFragment : Fragment() {
    private val settings: AppSettings by lazy { settings() }
    private var adapter: UIListItemAdapter? by adapterDelegate()
    private val sharedViewModel: CommunityViewModel by lazy {
        viewModelFactory().create()
    }
    private val factory by lazy { viewModelFactory() }
    abstract val viewModel: PagedListItemViewModel

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in Compose rather than inflated from a layout.
        return ComposeView(requireContext()).apply {
            // Disposing with the view lifecycle frees the composition when the view is destroyed,
            // not only when the fragment is.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner.lifecycle
                )
            )
            setContent {
                AppThemeM3 {
                    // Keyed on Unit, this first page load runs once per composition, not on each
                    // recomposition.
                    LaunchedEffect(Unit) {
                        viewModel.loadNextPage()
                    }
                    val items = viewModel.results.collectAsLazyPagingItems()
                    PagedList(
                        results = items,
                        handleIntent = viewModel::handleIntent
                    ) {
                        // Each item maps to a song route carrying its id, download state and both
                        // premium flags.
                        NavGraphRoute.Compose.Song(
                            songId = it.songId,
                            isDownloaded = it.isDownloaded,
                            withPremiumIcon = it.hasPremiumIcon,
                            withPremiumContent = it.hasPremiumContent
                        )
                    }
                }
            }
        }
    }

    companion object {
        internal const val initialValue = 0
    }
}
