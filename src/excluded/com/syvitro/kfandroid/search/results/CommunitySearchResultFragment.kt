/*
 * Shows community search results in a single CommunityResultsAdapter list. Each item's callback
 * submits a QueueRequest to queueManager. Offline results switch the empty view to its offline
 * state, and gestures from the touch helper never offer offline toggling.
 */
package com.syvitro.kfandroid.search.results

import adapters.AdapterOptions
import adapters.CommunityResultsAdapter
import android.view.LayoutInflater
import model.SearchResults
import request.QueueRequest

class CommunitySearchResultFragment : AbstractSearchResultsFragment<CommunityResultsAdapter>() {

    override fun hasNoResults(results: SearchResults) = results.items().isEmpty()

    override fun setupAdapter() {
        val inflater = LayoutInflater.from(context)
        val settings = settings
        val options = AdapterOptions(viewModel.isFeatureEnabled())
        // The request is built from the item's karaoke and that karaoke's id.
        adapter = CommunityResultsAdapter(inflater, settings, options) { queueManager.submit(QueueRequest(it.karaoke(), it.karaoke().id())) }
        binding.searchResult.adapter = adapter
        attachItemTouchHelper(adapter!!)
    }

    override fun handleOffline(results: SearchResults): Boolean {
        // Returning true stops the base class from switching between the list and the empty view.
        return if (results.isOffline()) {
            binding.emptyView.setOffline()
            true
        } else false
    }

    /**
     * Does nothing when the adapter is null.
     */
    override fun bindResults(results: SearchResults) = adapter?.submitList(results.items()) ?: run { }

    override fun supportsOffline() = false

    companion object Factory {
        fun create(): CommunitySearchResultFragment = CommunitySearchResultFragment()
    }
}
