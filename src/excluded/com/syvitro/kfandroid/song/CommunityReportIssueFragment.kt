/*
 * Lets the user report a problem with a song by picking one of six reasons. Each option's click
 * handler calls submitReport with a fixed reason. submitReport sends that reason and the song id
 * from the navigation arguments to the view model, pops this screen, and posts a confirmation
 * message on the app event bus. The view model, the event bus and the arguments are all resolved
 * lazily through delegates.
 */
package com.syvitro.kfandroid.song

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syvitro.kfandroid.utils.viewBinding
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.presentation.viewmodels.songs.CommunityReportIssueViewModel
import com.syvitro.kfandroid.databinding.FragmentCommunityReportIssueBinding
import events.AppEventBus
import messages.MessageEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import reportissue.CommunityReportIssueFragmentArgs

class CommunityReportIssueFragment : Fragment(R.layout.fragment_community_report_issue) {
    private val args: CommunityReportIssueFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentCommunityReportIssueBinding::bind)
    private val viewModel: CommunityReportIssueViewModel by viewModel()
    private val eventBus: AppEventBus by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvCantPlay.setOnClickListener { submitReport(KaraokeManager.ReportReasons.CANT_PLAY) }
        binding.tvWrongSorting.setOnClickListener { submitReport(KaraokeManager.ReportReasons.SORTING) }
        binding.tvBadQuality.setOnClickListener { submitReport(KaraokeManager.ReportReasons.QUALITY) }
        binding.tvBadContent.setOnClickListener { submitReport(KaraokeManager.ReportReasons.CONTENT) }
        binding.tvExplicit.setOnClickListener { submitReport(KaraokeManager.ReportReasons.EXPLICIT) }
        binding.tvCopyright.setOnClickListener { submitReport(KaraokeManager.ReportReasons.COPYRIGHT) }

        binding.root.setOnFocusSearchListener { _, _ -> null }
    }

    /**
     * Steps run in order: the report goes to the view model first, then this destination is
     * popped, and the confirmation text is resolved and posted last.
     */
    fun submitReport(reason: KaraokeManager.ReportReasons) {
        // songId is read from the navigation arguments given when this destination was opened.
        viewModel.reportIssue(args.songId, reason)
        findNavController().popBackStack()
        eventBus.post(MessageEvent(getString(R.string.kfm_community_reported)))
    }
}
