/*
 * Lists the titles of the songs and quizzes last played on one calendar day, and opens an info
 * dialog for the one tapped. The day arrives in the argument bundle set by newInstance. The
 * manager's history flow is filtered to that day's window and collected into a lazy column while
 * the view is started. A tapped entry is mapped to its history item, and its type picks the song
 * or quiz dialog.
 */
package com.syvitro.kfandroid.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.data.model.history.HistoryKaraokeItem
import com.syvitro.kfandroid.data.model.history.HistoryQuizItem
import com.syvitro.kfandroid.presentation.utils.AbstractQuizInfoRequest
import com.syvitro.kfandroid.presentation.utils.AbstractSongInfoRequest
import com.syvitro.kfandroid.song.SongInfoDialogFragment
import com.syvitro.kfandroid.quiz.QuizInfoDialogFragment
import com.syvitro.kfandroid.list.AppThemeM3
import kotlinx.coroutines.flow.map
import org.koin.android.ext.android.inject
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import kotlin.LazyThreadSafetyMode
import unnamed.HistoryItemMapper
import unnamed.HistoryWithRelations

class HistoryDetailFragment : Fragment() {

    /**
     * The first read pulls in the arguments, so it throws if the fragment was created without
     * them.
     */
    private val date by lazy { detailState.date }

    private val detailState: HistoryDetailFragmentArgs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        HistoryDetailFragmentArgs.fromBundle(requireArguments())
    }

    private val historyManager: HistoryManager by inject()

    /**
     * The history entries played within the day of [date], latest first. Day bounds are taken in
     * the device's zone: from that day's 00:00 up to, not including, the next day's 00:00, which
     * stays correct on days shortened or lengthened by a clock shift.
     */
    private val histories by lazy {
        // Example: a date at 23:30 local time gives that day. The start is its 00:00 and the end
        // is the next day's 00:00, so an entry played exactly at the end counts toward the next
        // day.
        val day = Instant.ofEpochMilli(date.time).atZone(ZoneId.systemDefault()).toLocalDate()
        val start = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant())
        val end = Date.from(day.plusDays(1L).atStartOfDay(ZoneId.systemDefault()).toInstant())
        // Entries with no last play time never pass the filter. The window is fixed when this lazy
        // value is first built, which happens when the content first collects it.
        HistoryManager.observeHistory(historyManager).map { entries ->
            entries.filter { it.history.lastPlay?.let { played -> !played.before(start) && played.before(end) } == true }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner.lifecycle
            )
        )
        setContent {
            AppThemeM3 {
                // An empty list shows until the flow first emits.
                val entries by histories.collectAsStateWithLifecycle(emptyList())
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 80.dp)
                ) {
                    // Each row shows the song title, else the quiz title, else an empty string.
                    // Because clickable comes before padding, the padded area also takes taps.
                    items(entries) { entry ->
                        Text(
                            text = entry.song?.song?.title ?: entry.quiz?.item?.title ?: "",
                            modifier = Modifier
                                .clickable { onEntryClick(entry) }
                                .padding(vertical = 8.dp)
                        )
                    }
                }
            }
        }
    }

    /** A played song or quiz picked opens its info dialog, with the history entry it was played as. */
    private fun onEntryClick(entry: HistoryWithRelations) {
        // The single entry goes through the mapper, and only its first result is used. If the
        // mapper yields nothing or another item type, the tap does nothing.
        when (val item = HistoryItemMapper.toHistoryItems(listOf(entry)).firstOrNull()) {
            is HistoryKaraokeItem -> SongInfoDialogFragment.newInstance(AbstractSongInfoRequest.HistoryKaraokeInfoRequest(item))
                .show(parentFragmentManager, "songInfoDialog")
            is HistoryQuizItem -> QuizInfoDialogFragment.newInstance(AbstractQuizInfoRequest.HistoryQuizInfoRequest(item))
                .show(parentFragmentManager, "quizInfoDialog")
            else -> return
        }
    }

    companion object {
        /**
         * The songs played on the day of [date].
         */
        @JvmStatic
        fun newInstance(date: Date) = HistoryDetailFragment().apply {
            // The arguments must be set before the fragment is first shown, since the lazy
            // argument and date fields read them on first use.
            arguments = HistoryDetailFragmentArgs(date).toBundle()
        }
    }
}
