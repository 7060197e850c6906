/*
 * Shows the song history as Leanback rows, with separate empty, error and loading views stacked
 * beside the grid. onViewCreated finds the grid and builds the extra views. It then installs a
 * ListRowPresenter adapter and starts with only the loading view visible. History states from the
 * activity-scoped view model, item clicks and the empty view's button are all handed to
 * HistoryHelper, which is built lazily from this fragment.
 */
package com.syvitro.kfandroid.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.EmptyViewBinding
import com.syvitro.kfandroid.databinding.ErrorViewBinding
import com.syvitro.kfandroid.presentation.viewmodel.songs.OldSongsViewModel
import com.syvitro.kfandroid.ui.LoadingView
import delegates.autoCleared
import extensions.addViewSafely
import com.syvitro.kfandroid.core.utils.hideView
import com.syvitro.kfandroid.core.utils.showView
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class HistoryFragment : RowsSupportFragment() {
    /**
     * Koin scopes this view model to the host activity, so its state outlives this fragment's view
     * and is shared with anything else in that activity that uses it.
     */
    private val songsViewModel: OldSongsViewModel by activityViewModel()
    private var errorViewBinding: ErrorViewBinding? by autoCleared()
    private var emptyViewBinding: EmptyViewBinding? by autoCleared()
    private var gridFrame: VerticalGridView? by autoCleared()
    private var loadingView: LoadingView? by autoCleared()
    /**
     * Created on first use, which is the first collected state or click. SYNCHRONIZED makes sure
     * only one helper is built even if several threads reach it first.
     */
    private val helper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HistoryHelper(this) }
    private var rowsAdapter: ArrayObjectAdapter? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        gridFrame = view.findViewById(R.id.container_list)
        // The empty, error and loading views are stacked in the grid's parent container
        (view.findViewById<View>(R.id.container_list_frame) as? ViewGroup)
            ?.run {
                // Inflated with attachToRoot false, so each view is added only once, by the
                // addViewSafely calls below.
                emptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(context), this, false)
                errorViewBinding = ErrorViewBinding.inflate(LayoutInflater.from(context), this, false)
                loadingView = LoadingView(requireContext())
                addViewSafely(emptyViewBinding?.root, null)
                addViewSafely(errorViewBinding?.root, null)
                addViewSafely(loadingView?.rootView, null)
            }

        // Assigning it to adapter hands it to the RowsSupportFragment, which draws each row
        // through the ListRowPresenter.
        rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
        adapter = rowsAdapter
        // This is the state before any history arrives: the loading view is shown and the grid,
        // empty and error views are hidden.
        loadingView?.showView()
        gridFrame?.hideView()
        emptyViewBinding?.root?.hideView()
        errorViewBinding?.root?.hideView()
        // flowWithLifecycle on the view's lifecycle stops collecting when the view drops below
        // STARTED and resumes when it is started again.
        lifecycleScope.launch {
            songsViewModel.historyStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { helper.onHistoryState(it) }
        }
        setOnItemViewClickedListener { _, item, _, _ -> helper.onItemClicked(item) }
        // The empty view is set up for the library: the Lottie view is hidden in favour of a Rive
        // animation, and the button triggers a retry.
        emptyViewBinding?.run {
            lottie.hideView()
            animation.setRiveResource(R.raw.empty)
            title.setText(R.string.empty_library_title)
            subtitle.setText(R.string.empty_library_subtitle)
            button.setOnClickListener { helper.onRetryClicked() }
        }
    }

    companion object
}
