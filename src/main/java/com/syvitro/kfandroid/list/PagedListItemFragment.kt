package com.syvitro.kfandroid.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.syvitro.kfandroid.presentation.model.UIQuiz
import com.syvitro.kfandroid.presentation.model.UISong
import com.syvitro.kfandroid.presentation.utils.AbstractQuizInfoRequest
import com.syvitro.kfandroid.presentation.utils.AbstractSongInfoRequest
import com.syvitro.kfandroid.presentation.viewmodel.songs.CommunityViewModel
import com.syvitro.kfandroid.quiz.QuizInfoDialogFragment
import com.syvitro.kfandroid.presentation.viewmodel.songs.PagedListItemViewModel
import com.syvitro.kfandroid.song.SongInfoDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.AppSettings

abstract class PagedListItemFragment : Fragment() {
    private val settings: AppSettings by inject()
    private val sharedViewModel: CommunityViewModel by activityViewModel()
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
                    val items = viewModel.pagingData.collectAsLazyPagingItems()
                    // The column's load-more action (the first commit's PagedListLambda(fragment, 1)), kept
                    // while the fragment stays the same.
                    val loadMore = remember(this@PagedListItemFragment) { viewModel::loadNextPage }
                    PagedList(
                        results = items,
                        // A picked song opens its info dialog, as a song card of the browse rows does.
                        handleIntent = { intent ->
                            if (intent is NavGraphRoute.Compose.Song) showSongInfo(intent, items)
                            else viewModel.handleIntent(intent)
                        },
                        onLoadMore = loadMore,
                        // A quiz picked opens its info dialog, as the TV lists' item click does.
                        onItemClick = { item ->
                            if (item is UIQuiz) {
                                QuizInfoDialogFragment.newInstance(AbstractQuizInfoRequest.QuizInfoRequest(item.quiz))
                                    .show(parentFragmentManager, "quizInfoDialog")
                            }
                        }
                    ) {
                        // Each item maps to a song route carrying its id, download state and both
                        // premium flags.
                        NavGraphRoute.Compose.Song(
                            songId = it.song.songId,
                            isDownloaded = it.downloaded,
                            withPremiumIcon = !it.song.free && settings.shouldShowPremiumSongsValue,
                            withPremiumContent = !it.song.free
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the info dialog of the song of [route], found among the loaded [items]; a song no longer
     * loaded is ignored.
     */
    private fun showSongInfo(route: NavGraphRoute.Compose.Song, items: LazyPagingItems<Any>) {
        val song = items.itemSnapshotList.items.firstNotNullOfOrNull { (it as? UISong)?.song?.takeIf { s -> s.songId == route.songId } } ?: return
        SongInfoDialogFragment.newInstance(AbstractSongInfoRequest.SongInfoRequest(song))
            .show(requireActivity().supportFragmentManager, "songInfoDialog")
    }

    /**
     * The paged list view model of a subclass, built by Koin with the list's filter and origin
     * as parameters; created on first use on the main thread.
     */
    protected fun listViewModel(parameters: () -> ParametersHolder): Lazy<PagedListItemViewModel> =
        viewModel(parameters = parameters)

    companion object {
        internal const val initialValue = 0
    }
}
