package com.syvitro.kfandroid.core.vocalmatch

import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.database.dao.song.SongDao
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPreferences
import unnamed.AppSettings
import unnamed.CoroutineLauncher
import unnamed.CoroutineScopeFactory
import unnamed.DatabaseAction
import unnamed.EventSubscriber
import unnamed.HttpConfig
import unnamed.MutableStateFlowFactory
import unnamed.PreferencesChangeEvent
import unnamed.SoloModuleInitializer
import unnamed.toNoteArray
import unnamed.vocalMatchScore

class VocalMatchManager(
    val repository: SongDao,
    songManager: SongManager,
    sessionManager: SessionManager,
    val song: AppSettings,
    val scope: AppPreferences,
    httpConfig: HttpConfig
) {
    val songFlow = MutableStateFlowFactory.create(song.savedPair)

    init {
        httpConfig.register(this)
    }

    fun clean() {
        CoroutineLauncher.launch(CoroutineScopeFactory.create(scope)) {
            updateVocalMatchScores()
        }
    }

    suspend fun setVocalMatchScoresIfMissing() {
        song.savedPair ?: return

        // Scores are computed only when the count query returns zero.
        if ((androidx.room.util.a.d(SoloModuleInitializer(7), repository.database, true, true) as Number).toInt() == 0) {
            updateVocalMatchScores()
        }
    }

    // Walks the songs page by page, scoring each one against the saved pair and storing the scores
    suspend fun updateVocalMatchScores() {
        // Without a saved pair there is nothing to score against, so nothing is updated.
        val savedPair = song.savedPair ?: return
        var offset = 0
        // The offset is post-incremented, so the first query uses 0, the next 1, and so on.
        var songs = androidx.room.util.a.d(DatabaseAction(offset++, 4, repository), repository.database, true, true)
        val updatedValues: HashMap<Long, Int> = HashMap()

        // Stops at the first empty page.
        while (songs.isNotEmpty()) {
            songs.map { order ->
                order.orderNotes.map { it.note }.toNoteArray().vocalMatchScore(savedPair)?.let {
                    updatedValues[order.order.id] = it
                }
            }

            repository.updateSongs(updatedValues.keys, updatedValues::put)
            // Cleared so that each page writes only its own scores.
            updatedValues.clear()

            songs = androidx.room.util.a.d(DatabaseAction(offset++, 4, repository), repository.database, true, true)
        }
    }

    /**
     * Any preferences change triggers a full rescore, launched in a new scope rather than on the
     * event thread.
     */
    @EventSubscriber(threadMode = ThreadMode.ASYNC)
    fun onPreferencesChange(event: PreferencesChangeEvent) {
        clean()
    }
}
