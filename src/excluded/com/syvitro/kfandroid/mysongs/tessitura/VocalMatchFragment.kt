/*
 * Lists songs matched to the user's vocal range, with a header row above the list showing that
 * range. Once the view exists, the header adapter is put in front of the base class's concat
 * adapter and filled from any stored range. The view model's error stream then chooses the empty
 * view, since setEmptyView does nothing here. The header and both empty-view buttons open one
 * piano dialog, whose callback saves the picked min and max, invalidates the options menu and
 * redraws the header, so the header follows each newly saved range.
 */
package com.syvitro.kfandroid.mysongs.tessitura

import adapters.TessituraHeaderAdapter
import android.os.Bundle
import android.view.View
import com.batch.android.Batch
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.analytics.AnalyticsTracker
import com.syvitro.kfandroid.karaoke.AbstractSongListFragment
import com.syvitro.kfandroid.presentation.viewmodels.songs.SongListViewModel
import com.syvitro.kfandroid.presentation.viewmodels.tessitura.TessituraViewModel
import events.TessituraHeaderClickEvent
import events.TessituraOnboardingClickEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import vocal.TessituraRanges

class VocalMatchFragment : AbstractSongListFragment() {

    private val viewModel: TessituraViewModel by viewModel()

    private val analyticsTracker: AnalyticsTracker by inject()

    /**
     * A tap on the header opens the piano dialog and then records a header click event.
     */
    private val tessituraHeaderAdapter = TessituraHeaderAdapter {
        showPianoDialog()
        analyticsTracker.track(TessituraHeaderClickEvent)
    }

    /**
     * The apply call changes defaultFilterState itself and returns it, so that same object leaves
     * with showOnlyPlus set.
     */
    override fun getFilterState() = defaultFilterState.apply { showOnlyPlus = true }

    override fun setEmptyView() {
        // The empty view is set by the error observer in onViewCreated
    }

    override fun getViewModel(): SongListViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Index 0 puts the header ahead of every adapter already in the concat adapter; when
        // concatAdapter is null the header is never added.
        concatAdapter?.addAdapter(0, tessituraHeaderAdapter)
        // The header stays blank when no range is stored or when toDisplayRange returns null for
        // it.
        viewModel.tessituraRepository.rangeState.getRange()?.let {
            TessituraRanges.toDisplayRange(Pair(it.first, it.last))?.let { midiList -> tessituraHeaderAdapter.setRange(midiList) }
        }

        viewModel.error.observe(viewLifecycleOwner, {
            // A missing stored tessitura is checked first, so with no tessitura any error shows
            // the onboarding prompt, whatever its message.
            if (preferences.value.getTessitura() == null) {
                binding.emptyView.apply {
                    setButton(resources.getString(R.string.kfm_tessitura_start_onboarding)) {
                        showPianoDialog()
                        analyticsTracker.track(TessituraOnboardingClickEvent)
                    }
                    setCustomMessage(
                        drawable = 2131230909,
                        titleMsg = resources.getString(R.string.kfm_tessitura_empty_view_title),
                        subTitleMsg = resources.getString(R.string.kfm_tessitura_empty_view_message)
                    )
                }
            } else if (it.message == "ERROR_EMPTY") {
                // Only reached with a stored tessitura and the message ERROR_EMPTY; any other
                // error leaves the view unchanged.
                binding.pbLoading.visibility = View.INVISIBLE
                binding.emptyView.apply {
                    setButton(getString(R.string.kfm_start_again)) {
                        // Unlike the onboarding button, this retry button tracks no analytics
                        // event.
                        showPianoDialog()
                    }
                    setCustomMessage(
                        drawable = R.drawable.ic_empty_no_tessitura_result,
                        titleMsg = resources.getString(R.string.kfm_empty_view_tessitura_no_results),
                        subTitleMsg = resources.getString(R.string.kfm_empty_view_tessitura_no_results_desc)
                    )
                }
            }
        })
    }

    private fun showPianoDialog() {
        TessituraPianoDialogFragment().apply {
            // Runs with the chosen min and max: it saves them, invalidates the options menu, then
            // redraws the header from the same pair.
            playbackListener = { min, max ->
                Batch.User.trackEvent("has_tessitura")
                this@VocalMatchFragment.viewModel.saveTessitura(min, max)
                this@VocalMatchFragment.activity?.invalidateOptionsMenu()
                TessituraRanges.toDisplayRange(Pair(min, max))?.let { midiList ->
                    tessituraHeaderAdapter.setRange(midiList)
                }
            }
        }.run {
            // The dialog is shown through the parent fragment manager under a fixed tag.
            show(this@VocalMatchFragment.parentFragmentManager, PIANO_DIALOG_TAG)
        }
    }

    private companion object {
        private const val PIANO_DIALOG_TAG = "PIANO_DIALOG_TAG"
    }
}
