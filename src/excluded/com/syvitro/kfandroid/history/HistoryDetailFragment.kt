package com.syvitro.kfandroid.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.presentation.viewmodel.songs.HistoryByDateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

class HistoryDetailFragment : Fragment() {

    /**
     * Resolved on first use, through detailState. requireArguments throws if the fragment was
     * created without arguments.
     */
    private val date by lazy { detailState.date }

    private val detailState: HistoryDetailFragmentArgs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        HistoryDetailFragmentArgs.fromBundle(requireArguments())
    }

    private val detailViewModel: HistoryByDateViewModel by viewModel {
        // The date is passed to the view model when it is first created. After that, the cached
        // instance keeps that date.
        parametersOf(date)
    }

    private val detailAdapter: SectionedListAdapter
        by lazy {
            SectionedListAdapter(
                {}, // OnGetSubListItemViewType
                ::UserHistoryAdapter,
                ::ListViewHolder,
                ::ProgressViewHolder,
                ::HeaderAddSongViewHolder
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is tied to the view lifecycle rather than the fragment, so it is
        // disposed whenever the view is destroyed and rebuilt with the next view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner.lifecycle
            )
        )
        setContent { HistoryDetailContent(this@HistoryDetailFragment) }
    }
}
