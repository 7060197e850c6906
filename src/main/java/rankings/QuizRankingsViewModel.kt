package rankings

import androidx.lifecycle.ViewModel
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.data.model.history.QuizUserStats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The rankings of the quiz played as history entry [historyId]: one row per player as the history
 * stored them when the quiz ended, best rank first.
 */
class QuizRankingsViewModel(historyId: Long, historyManager: HistoryManager) : ViewModel() {
    val stats: Flow<List<QuizUserStats>> = HistoryManager.observeHistory(historyManager).map { entries ->
        entries.firstOrNull { it.history.id.toLong() == historyId }?.rankings.orEmpty()
            .sortedBy { it.rank }
            // The stored rows name no user id: the row's own id keys each player.
            .map { QuizUserStats(it.id.toString(), it.username, it.score, it.rank) }
    }
}
