/*
 * Edits one setlist: an editable name field, a drag-and-swipe item list and per-item removal. The
 * view model is keyed by the navigation setlistId and supplies the name, the sort state and a flow
 * of items. Each emission of that flow goes to bindItems, which fills the adapter and switches
 * between the header with the content and the empty view. Removing an item tells the view model,
 * updates the adapter at once and enables the back-press callback registered in onAttach. The name
 * watcher, menu provider, swipe callback and back-press callback each receive this fragment.
 */
package com.syvitro.kfandroid.setlist

import adapters.SetlistAdapterOptions
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuHost
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.data.model.SortDirectionEnum
import com.syvitro.kfandroid.data.model.SortTypeEnum
import com.syvitro.kfandroid.databinding.FragmentSetlistEditBinding
import com.syvitro.kfandroid.presentation.viewmodels.setlists.SetlistEditViewModel
import com.syvitro.kfandroid.views.AbstractBaseFragment
import com.syvitro.kfandroid.utils.viewBinding
import extensions.viewLifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import com.syvitro.kfandroid.data.model.setlist.SetlistItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import setlistedit.SetlistEditFragmentArgs
import setlistedit.SetlistEditMenuProvider
import setlistedit.SetlistNameWatcher
import setlistedit.SetlistSwipeCallback
import com.syvitro.kfandroid.core.utils.hideView
import extensions.invisible
import com.syvitro.kfandroid.core.utils.showView
import utils.formatSetlistHeader

class SetlistEditFragment: AbstractBaseFragment(R.layout.fragment_setlist_edit) {

    private val binding by viewBinding(FragmentSetlistEditBinding::bind)
    private val navArgs by navArgs<SetlistEditFragmentArgs>()
    /**
     * Lazy, so navArgs.setlistId is read only on first use, which is after the fragment's
     * arguments exist.
     */
    private val viewModel by viewModel<SetlistEditViewModel> {
        parametersOf(navArgs.setlistId)
    }

    override val isMediaRouteVisible: Boolean
        get() = false

    private val preferences: PreferencesManager by inject()

    /**
     * Assigned in onViewCreated; bindItems and onRemoveClick rely on it and are reached only after
     * that.
     */
    private lateinit var adapter: SetlistEditAdapter
    private var menuItem: MenuItem? = null

    /**
     * Built with the fragment, so the instance registered in onAttach is the same one that
     * onRemoveClick enables.
     */
    private val backPressCallback = BackPressCallback(this)

    /**
     * Lazy, so the swipe callback is built on first use, whether that is attachToRecyclerView or a
     * drag start.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(SetlistSwipeCallback(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to the fragment's lifecycle rather than the view's, so it stays registered when
        // the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onDestroy() {
        menuItem = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleScope.launch {
            // first skips null and empty names and sets the text once; if no non-empty name
            // arrives, this waits until the view scope ends.
            binding.etSetlistName.setText(viewModel.setlistName.first { !it.isNullOrEmpty() })
        }

        binding.etSetlistName.addTextChangedListener(SetlistNameWatcher(this))

        // Refreshed before isCustom is read, so the adapter options see the current sort state.
        viewModel.sortState.refresh()
        val setlistAdapterOptions = SetlistAdapterOptions(
            viewModel.sortState.isCustom(),
            showInfo = false,
            showContextual = false,
            showIncludeGoToBuy = false,
            showSupportOptions = false,
            showMoveToken = true,
        )
        // The sort is fixed to custom ascending here; action mode and item clicks do nothing on
        // this screen.
        adapter = SetlistEditAdapter(
            layoutInflater,
            preferences,
            SortTypeEnum.CUSTOM,
            SortDirectionEnum.ASCENDING,
            setlistAdapterOptions = setlistAdapterOptions,
            onTriggerActionMode = { },
            onStartDrag = {
                itemTouchHelper.startDrag(it)
            },
            onClick = { },
            onRemoveClick = ::onRemoveClick
        )
        binding.rvEditSetlist.adapter = adapter
        // Enables the swipe gestures and the startDrag calls made from onStartDrag.
        itemTouchHelper.attachToRecyclerView(binding.rvEditSetlist)

        val layoutManager = LinearLayoutManager(requireContext())
        // This layout manager supplies only the divider's orientation and is not set on the list
        // here.
        binding.rvEditSetlist.addItemDecoration(DividerItemDecoration(requireContext(), layoutManager.orientation))

        // Items are collected off the main thread; the views are updated on the main dispatcher.
        (lifecycleScope + Dispatchers.IO).launch {
            // With the default STARTED state, collection stops when the view is stopped and
            // restarts on return, which rebinds the latest items.
            viewModel.setlistItems
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { items ->
                    val count = items.size
                    // For example, durations 180 and 240 give 420; count and total are computed
                    // before switching to the main thread.
                    val duration = items.sumOf { it.duration }
                    withContext(Dispatchers.Main) {
                        bindItems(count, duration, items)
                    }
                }
        }
        val menuProvider = SetlistEditMenuProvider(this)
        (requireActivity() as MenuHost).addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun bindItems(count: Int, duration: Int, items: List<SetlistItem>) {
        if (count > 0) {
            binding.tvSetlistContentHeader.showView()
            binding.tvSetlistContentHeader.text = resources.formatSetlistHeader(count, duration)
        } else {
            // invisible rather than hideView, so an empty list keeps the header's space in the
            // layout.
            binding.tvSetlistContentHeader.invisible()
        }
        adapter.submitList(items)
        if (items.isEmpty()) {
            binding.emptyView.setCustomMessage(
                R.drawable.ic_playlist_misc_black_54dp,
                getString(R.string.kfm_setlist_empty_title),
                getString(R.string.kfm_setlist_empty_desc)
            )
            binding.emptyView.showView()
            binding.content.hideView()
        } else {
            binding.emptyView.hideView()
            binding.content.showView()
        }
    }

    private fun onRemoveClick(item: SetlistItem, position: Int) {
        viewModel.removeItem(item.id)
        // Removes by position so the row disappears without waiting for the flow; a position
        // outside currentList makes removeAt throw.
        val newList = adapter.currentList.toMutableList()
        newList.removeAt(position)
        adapter.submitList(newList)
        // Arms the callback so the next back press goes through it once an item has been removed.
        backPressCallback.isEnabled = true
    }

}
