/*
 * Base fragment for a search results screen that shares the parent fragment's SearchViewModel and
 * switches between a results list and an empty or error view. In onViewCreated the subclass builds
 * its adapter through setupAdapter, and only then does the fragment start observing search
 * results. Each successful result updates the remembered query, then runs updateViewState through
 * the subclass's handleOffline and hasNoResults hooks, then hands the data to bindResults. A
 * failure is logged and shown as an offline or error message. attachItemTouchHelper wraps a
 * subclass adapter in the inner SearchResultsAdapter, which is given the view model's addToQueue
 * and toggleOffline actions.
 */
package com.syvitro.kfandroid.search.results

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.databinding.FragmentSearchResultsBinding
import common.Resource
import com.syvitro.kfandroid.core.utils.hideView
import com.syvitro.kfandroid.core.utils.showView
import logging.Logger
import model.SearchResults
import org.koin.android.ext.android.inject
import params.SearchParams
import queue.QueueManager
import ui.BaseSearchAdapter
import com.syvitro.kfandroid.utils.viewBinding
import viewmodel.SearchViewModel
import java.io.IOException

abstract class AbstractSearchResultsFragment<T : RecyclerView.Adapter<*>> : Fragment(R.layout.fragment_search_results) {
    /**
     * Set by setupAdapter and cleared in onDestroyView, so the fragment holds no adapter while it
     * has no view.
     */
    var adapter: T? = null
    /**
     * Scoped to the parent fragment, so result fragments under the same parent share one view
     * model; requireParentFragment throws if this fragment is not nested.
     */
    val viewModel: SearchViewModel by viewModels(ownerProducer = { requireParentFragment() })
    val settings: SearchParams by inject()
    val queueManager: QueueManager by inject()
    /**
     * Query of the last successful result. It is null until the first success, so a first result
     * with a non-null query counts as a new query.
     */
    private var currentQuery: String? = null

    abstract fun setupAdapter()
    protected abstract fun supportsOffline(): Boolean
    abstract fun handleOffline(results: SearchResults): Boolean
    abstract fun hasNoResults(results: SearchResults): Boolean
    abstract fun bindResults(results: SearchResults)

    inner class SearchResultsAdapter(
        context: Context,
        adapter: RecyclerView.Adapter<*>,
        settings: SearchParams,
        addToQueue: (KFKaraoke) -> Unit,
        toggleOffline: (KFKaraoke) -> Unit
    ) : BaseSearchAdapter(context, adapter, settings, addToQueue, toggleOffline) {
        // Whether offline toggling is offered depends on each subclass's supportsOffline.
        override fun isOfflineEnabled(): Boolean = supportsOffline()
    }

    val binding by viewBinding(FragmentSearchResultsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before results arrive, because bindResults writes into it.
        setupAdapter()
        observeResults()
        with(binding) {
            emptyView.setCustomMessage(R.drawable.empty_search, getString(R.string.search_empty_list_title))
            // With no item animator, list updates are applied without change animations.
            searchResult.itemAnimator = null
        }
    }

    /**
     * Call this from setupAdapter, after the binding exists. The helper acts on whichever adapter
     * is passed, which need not be the list's top-level adapter.
     */
    protected fun attachItemTouchHelper(adapter: RecyclerView.Adapter<*>) {
        val itemTouchHelper = ItemTouchHelper(
            SearchResultsAdapter(
                requireContext(),
                adapter,
                settings,
                viewModel::addToQueue,
                viewModel::toggleOffline
            )
        )
        itemTouchHelper.attachToRecyclerView(binding.searchResult)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it stops at onDestroyView and a recreated
     * view registers a fresh one.
     */
    private fun observeResults() = viewModel.searchResults().observe(viewLifecycleOwner) { result ->
        when (result) {
            is Resource.Success -> {
                val searchResults = result.data()
                // Jump back to the top of the list when a different query comes in
                if (searchResults.query() != currentQuery) binding.searchResult.m1(0)
                // This must run before updateViewState, because showNoResults puts currentQuery in
                // its message. For example, a query of "abc" with no items shows "abc" as the
                // title.
                currentQuery = searchResults.query()
                updateViewState(searchResults)
                bindResults(searchResults)
            }
            is Resource.Failure -> showError(result.error())
        }
    }

    private fun showError(error: Throwable) {
        Logger.log(error)
        // Connection failures (IOException) only get the offline message and are not reported; any
        // other error is both logged and reported.
        if (error is IOException) binding.emptyView.setOffline() else {
            Logger.report(error)
            binding.emptyView.setError()
        }
    }

    protected fun showResults() {
        binding.emptyView.hideView()
        binding.searchResult.showView()
    }

    protected fun showNoResults() {
        with(binding.emptyView) {
            // orEmpty supplies an empty title when no query has been seen.
            setCustomMessage(R.drawable.empty_search_no_results, currentQuery.orEmpty(), getString(R.string.search_no_result_found))
            showView()
        }
        binding.searchResult.hideView()
    }

    // The subclass may handle the offline state itself; otherwise toggle between the list and the empty view
    private fun updateViewState(results: SearchResults) {
        when {
            // When the subclass handles the offline state, the view toggling is skipped, but
            // bindResults still runs afterwards.
            handleOffline(results) -> return
            hasNoResults(results) -> showNoResults()
            else -> showResults()
        }
    }
}
