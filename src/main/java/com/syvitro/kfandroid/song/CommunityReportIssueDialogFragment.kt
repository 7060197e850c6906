/*
 * Lets the user report a song by picking one of six reasons, each of which sends the song id and
 * that reason to the view model through submitReport. A reason can be chosen by touching its row
 * or, with a remote or keyboard, by pressing centre, enter or A while the row is focused. The song
 * id comes from the arguments, so the dialog must be opened with it.
 */
package com.syvitro.kfandroid.song

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.syvitro.kfandroid.AbstractDialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.song.ReportReasons
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.databinding.FragmentCommunityReportIssueBinding
import com.syvitro.kfandroid.presentation.viewmodel.songs.CommunityReportIssueViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.syvitro.kfandroid.utils.viewBinding

class CommunityReportIssueDialogFragment : AbstractDialogFragment(R.layout.fragment_community_report_issue) {

    private val songId: SongId by lazy {
        // Throws if the arguments lack a song id; the dialog must always be opened with
        // "communityReportRequest" (the song info dialog's report action sets it).
        @Suppress("DEPRECATION")
        requireArguments().getParcelable<SongId>("communityReportRequest")!!
    }

    private val binding by viewBinding(FragmentCommunityReportIssueBinding::bind)
    private val viewModel: CommunityReportIssueViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A touch and a key press on a row give the same reason, so each row's reason is kept the
        // same in both places.
        binding.tvBadContent.setOnClickListener {
            submitReport(ReportReasons.BAD_CONTENT)
        }

        binding.tvBadQuality.setOnClickListener {
            submitReport(ReportReasons.BAD_QUALITY)
        }

        binding.tvCantPlay.setOnClickListener {
            submitReport(ReportReasons.CANT_PLAY)
        }

        binding.tvCopyright.setOnClickListener {
            submitReport(ReportReasons.COPYRIGHT)
        }

        binding.tvExplicit.setOnClickListener {
            submitReport(ReportReasons.EXPLICIT)
        }

        binding.tvWrongSorting.setOnClickListener {
            submitReport(ReportReasons.WRONG_SORTING)
        }

        // The key-down of a select key is consumed with no action, so the row's own click does not
        // also fire. The report is sent once, on key-up.
        dialog?.setOnKeyListener { _, keyCode, event ->
            when (event.action) {
                KeyEvent.ACTION_DOWN -> when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_CENTER,
                    KeyEvent.KEYCODE_ENTER,
                    KeyEvent.KEYCODE_BUTTON_A -> true
                    else -> false
                }
                KeyEvent.ACTION_UP -> when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_CENTER,
                    KeyEvent.KEYCODE_ENTER,
                    KeyEvent.KEYCODE_BUTTON_A -> {
                        // Try to emulate "click" a report option
                        val currentFocusedView = dialog?.currentFocus
                        // The focused view is matched against the six bound rows. Any other focus
                        // sends nothing, yet the key-up is still consumed, as the true after this
                        // block shows.
                        when (currentFocusedView) {
                            binding.tvBadContent -> submitReport(ReportReasons.BAD_CONTENT)
                            binding.tvBadQuality -> submitReport(ReportReasons.BAD_QUALITY)
                            binding.tvCantPlay -> submitReport(ReportReasons.CANT_PLAY)
                            binding.tvCopyright -> submitReport(ReportReasons.COPYRIGHT)
                            binding.tvExplicit -> submitReport(ReportReasons.EXPLICIT)
                            binding.tvWrongSorting -> submitReport(ReportReasons.WRONG_SORTING)
                            else -> {}
                        }
                        true
                    }
                    else -> false
                }
                else -> false
            }
        }

    }

    /**
     * The song id is read on the first report, so missing arguments throw only when a reason is
     * picked, not when the dialog opens.
     */
    fun submitReport(reasons: ReportReasons) {
        viewModel.reportCommunity(songId, reasons)
    }

    companion object
}
