/*
 * Hosts the history screen as Compose content in a plain fragment view. The view model comes from
 * Koin and stays public because the composable reads its state and sends intents to it.
 */
package com.syvitro.kfandroid.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.presentation.viewmodel.songs.HistoryListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.LazyThreadSafetyMode

class HistoryFragment : Fragment() {

    private val pageArgs: HistoryFragmentArgs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        HistoryFragmentArgs.fromBundle(requireArguments())
    }

    val viewModel: HistoryListViewModel by viewModel()

    private val adapter: UserSongGroupAdapter by lazy {
        UserSongGroupAdapter(
            {}, // onItemClick
            {} // onFavoriteClicked
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the view's lifecycle rather than the fragment's, so it
        // is torn down whenever the view is destroyed while the fragment lives on.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner.lifecycle
            )
        )
        setContent {
            HistoryContent(this@HistoryFragment, this@apply)()
        }
    }

}
