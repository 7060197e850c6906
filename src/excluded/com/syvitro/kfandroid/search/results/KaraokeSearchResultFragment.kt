/*
 * Shows karaoke results as a ConcatAdapter: a KaraokeResultsAdapter section first, then a paging
 * section with a RetryFooter. Each search result goes to the first section through bindResults.
 * Paging data from viewModel.pagingData goes to the second section. The view state is set both by
 * the base class and by a load-state listener registered on the paging adapter.
 */
package com.syvitro.kfandroid.search.results

import adapters.AdapterOptions
import adapters.KaraokeResultsPagingAdapter
import adapters.RetryFooter
import android.view.LayoutInflater
import androidx.recyclerview.widget.ConcatAdapter
import c1.s0_2
import c1.w_2
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import karaoke.KaraokeResultsAdapter
import model.SearchResults
import request.QueueRequest

class KaraokeSearchResultFragment : AbstractSearchResultsFragment<KaraokeResultsAdapter>() {

    /**
     * Uses the result's count rather than its item list.
     */
    override fun hasNoResults(results: SearchResults) = results.count() == 0

    override fun setupAdapter() {
        val options = AdapterOptions(viewModel.isFeatureEnabled())

        val songAdapter = KaraokeResultsPagingAdapter(
            LayoutInflater.from(context), settings, options
        ) { queueManager.submit(QueueRequest(it.karaoke(), it.karaoke().id())) }

        adapter = KaraokeResultsAdapter(
            LayoutInflater.from(context), settings.stringValue(), requireContext(), queueManager
        )

        // The adapter section is placed above the paging section; the footer's retry action calls
        // songAdapter.retry.
        val concatAdapter = ConcatAdapter(adapter, songAdapter.N(RetryFooter(songAdapter::retry)))
        binding.searchResult.adapter = concatAdapter

        // The touch helper is attached to the paging adapter only, so its gestures act on that
        // adapter's rows.
        attachItemTouchHelper(songAdapter)

        // Each new paging value is submitted together with the fragment's own lifecycle.
        viewModel.pagingData().observe(viewLifecycleOwner) { submitPagingData(songAdapter, it) }

        songAdapter.I { loadState ->
            if (loadState.e() is w_2.c_2) {
                if (songAdapter.itemCount > 0) showResults() else showNoResults()
            }
        }
    }

    private fun submitPagingData(songAdapter: KaraokeResultsPagingAdapter, karaokes: s0_2<KFKaraoke>?) {
        // A null value is ignored, so the previous paging data stays.
        if (karaokes != null) songAdapter.M(lifecycle, karaokes)
    }

    /**
     * Offline results leave the list and empty view exactly as they were.
     */
    override fun handleOffline(results: SearchResults) = results.isOffline()

    override fun bindResults(results: SearchResults) = adapter?.submitResults(results) ?: run { }

    /**
     * Enables offline toggling in the touch helper's actions.
     */
    override fun supportsOffline() = true

    companion object Factory {
        fun create(): KaraokeSearchResultFragment = KaraokeSearchResultFragment()
    }
}
