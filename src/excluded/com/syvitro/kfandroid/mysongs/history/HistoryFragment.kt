/*
 * Shows the song history as a paged list, with the SongsViewModel built from the navigation
 * argument param. onViewCreated refreshes the history manager and builds the adapter with three
 * callbacks: song info, song options, and navigation by title and date. It then adds the divider,
 * swipe actions and menu providers. It collects pages and the selected count only while the view
 * lifecycle is at least STARTED. Typed text reaches viewModel.searchQuery through
 * queryTextListener, and handleMenuItem asks for confirmation before clearing history.
 */
package com.syvitro.kfandroid.mysongs.history

import adapters.HistoryAdapterState
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.databinding.FragmentHistoryBinding
import com.syvitro.kfandroid.presentation.utils.DialogContextEnum
import com.syvitro.kfandroid.presentation.utils.SongInfoRequest
import com.syvitro.kfandroid.presentation.utils.SongOptionsInfoRequest
import com.syvitro.kfandroid.presentation.viewmodels.songs.SongsViewModel
import com.syvitro.kfandroid.views.AbstractBaseFragment
import com.syvitro.kfandroid.views.DialogBuilder
import common.QueryListenerOwner
import common.songVersion
import extensions.addMenuVisibilityProvider
import extensions.trackingSource
import com.syvitro.kfandroid.utils.viewBinding
import history.HistoryAdapter
import history.HistoryDirections
import history.HistoryFragmentArgs
import history.HistoryItemDecoration
import java.util.Date
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import menu.HistoryMenuProvider
import navigation.SongInfoNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import swipe.SwipeActionCallback
import utils.navigateSafely

class HistoryFragment : AbstractBaseFragment(R.layout.fragment_history), QueryListenerOwner {

    private val songInfoLauncher: SongInfoNavigator by inject()
    private val preferencesManager: PreferencesManager by inject()
    private val binding by viewBinding(FragmentHistoryBinding::bind)
    private val navArgs by navArgs<HistoryFragmentArgs>()
    /**
     * Lazy, so navArgs is first read when the view model is first used, and the fragment's
     * arguments must hold HistoryFragmentArgs by then.
     */
    private val viewModel: SongsViewModel by viewModel { parametersOf(navArgs.param) }

    /**
     * Each call replaces the whole query with the latest text, and the menu visibility check at
     * the end of onViewCreated reads this value.
     */
    override val queryTextListener: (String) -> Unit = { text -> viewModel.searchQuery.update { text } }

    /**
     * Assigned only in onViewCreated, so any read before that throws.
     */
    private lateinit var historyAdapter: HistoryAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inflater = layoutInflater

        // refresh runs before isEnabled is read, and the isEnabled result becomes the first
        // argument of HistoryAdapterState.
        viewModel.historyManager.refresh()
        val viewsPerLine = viewModel.historyManager.isEnabled()

        // The trailing lambda receives a title and date and navigates to HistoryDirections through
        // navigateSafely.
        historyAdapter =
            HistoryAdapter(
                inflater,
                preferencesManager,
                HistoryAdapterState(viewsPerLine, true, false, false, false, true, 480),
                {
                    // Opens song info with the clicked item's karaoke, its origin, a tracking
                    // source and a version, each taken from the item.
                    songInfoLauncher.open(
                        SongInfoRequest(
                            it.song.karaoke,
                            it.song.karaoke.origin,
                            source = trackingSource(it),
                            version = songVersion(it.song),
                        ),
                    )
                },
                {
                    // Opens the options request for the history entry in the MAIN dialog context,
                    // with null as the last argument.
                    songInfoLauncher.open(
                        SongOptionsInfoRequest.HistoryKaraokeOptionsRequest(
                            it.historyKaraoke,
                            it.song.karaoke,
                            DialogContextEnum.MAIN,
                            null,
                        ),
                    )
                },
            ) { title: String, date: Date ->
                findNavController().navigateSafely(HistoryDirections(title, date))
            }
        binding.history.adapter = historyAdapter

        // Divider
        val layoutManager = LinearLayoutManager(context)
        binding.history.layoutManager = layoutManager
        // The divider takes its orientation from the list's own layout manager, which is vertical
        // for LinearLayoutManager(context).
        val divider =
            HistoryItemDecoration(
                requireContext(),
                layoutManager.getOrientation(),
            )
        binding.history.addItemDecoration(divider)

        // Swipe
        val swipeHelper =
            SwipeActionCallback(
                requireContext(),
                historyAdapter,
                preferencesManager,
                viewModel::addToQueue,
                viewModel::toggleOffline,
            )
        // Swipes on the list go to the callback, which receives addToQueue and toggleOffline as
        // its actions.
        val touchHelper = ItemTouchHelper(swipeHelper)
        touchHelper.attachToRecyclerView(binding.history)

        // The provider is active only while the view is RESUMED and is removed when the view
        // lifecycle ends.
        requireActivity().addMenuProvider(HistoryMenuProvider(this, 1), viewLifecycleOwner, Lifecycle.State.RESUMED)
        // The lambda is false only when the query is empty and nothing is selected, for example
        // query "" with count 0.
        addMenuVisibilityProvider(
            requireActivity(),
            viewLifecycleOwner,
        ) { viewModel.searchQuery.value != "" || viewModel.selectedCount.value > 0 }
        // Two child coroutines let both collections suspend at the same time, so neither blocks
        // the other.
        lifecycleScope.launch {
            launch {
                viewModel.pages
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect(historyAdapter::submitPaging)
            }

            launch {
                viewModel
                    .selectedCount
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect {
                        // Rebuilding the menu makes the visibility lambda above run again after
                        // every change in selection count.
                        requireActivity().invalidateMenu()
                    }
            }
        }
    }

    companion object {
        @JvmStatic
        fun HistoryFragment.handleMenuItem(menuItem: MenuItem): Boolean {
            if (menuItem.itemId == R.id.history_delete) {
                DialogBuilder(requireContext()).apply {
                    title(R.string.apps_clear_history)
                    message(R.string.kfm_alert_clear_history_message)
                    cancelButton(R.string.apps_cancel, null)
                    // History is cleared only on confirm, because cancel has a null listener and
                    // only dismisses.
                    confirmButton(R.string.apps_confirm) {
                        viewModel.historyManager.clear()
                    }
                }.build().show(childFragmentManager, "history_delete")

                return true
            }
            return false
        }
    }
}
