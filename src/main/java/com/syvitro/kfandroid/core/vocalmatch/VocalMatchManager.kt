/*
 * Keeps each song's vocal match score in the song table in step with the saved pair from settings.
 * It registers on the event bus at construction, and each preference change launches a full
 * rescore in a fresh coroutine scope. The missing-scores check rescores only when a count query
 * returns zero. Scores come from each song's note midi values and are written back one page at a
 * time.
 */
package com.syvitro.kfandroid.core.vocalmatch

import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.dao.song.SongDao
import org.greenrobot.eventbus.ThreadMode
import kotlin.coroutines.CoroutineContext
import unnamed.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SongPageQuery
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.PreferenceChangeEvent
import unnamed.VocalMatchScoreCount
import unnamed.toNoteArray
import unnamed.vocalMatchScore

class VocalMatchManager(
    val repository: SongDao,
    songManager: SongManager,
    sessionManager: SessionManager,
    val settings: AppSettings,
    val scope: CoroutineContext,
    eventBus: EventBus
) {
    /**
     * Holds the saved pair as read at construction; nothing in this class writes to it later.
     */
    val songFlow = MutableStateFlow(settings.savedPair)

    init {
        // Registering in init lets the instance receive events from the moment it exists.
        eventBus.register(this)
    }

    fun clean() {
        // Each call starts an independent coroutine, and nothing cancels an earlier one.
        CoroutineScope(scope).launch {
            updateVocalMatchScores()
        }
    }

    suspend fun setVocalMatchScoresIfMissing() {
        // Without a saved pair, this returns before running the count query.
        settings.savedPair ?: return

        if ((androidx.room.util.performSuspending(repository.database, true, true, VocalMatchScoreCount()) as Number).toInt() == 0) {
            updateVocalMatchScores()
        }
    }

    // Walks the songs page by page, scoring each one against the saved pair and storing the scores
    suspend fun updateVocalMatchScores() {
        val savedPair = settings.savedPair ?: return
        var offset = 0
        // offset++ passes 0 and leaves offset at 1, so later queries request pages 1, 2 and so on.
        var songs = androidx.room.util.performSuspending(repository.database, true, true, SongPageQuery(offset++, repository))
        val updatedValues: HashMap<SongId, Int> = HashMap()

        // The loop stops at the first empty page.
        while (songs.isNotEmpty()) {
            songs.map { song ->
                song.notes.map { it.midi }.toNoteArray().vocalMatchScore(savedPair)?.let {
                    updatedValues[song.song.songId] = it
                }
            }

            repository.updateSongs(updatedValues.keys) { it.vocalMatchScore = updatedValues[it.songId] }
            // Cleared so that the next page writes only its own songs.
            updatedValues.clear()

            songs = androidx.room.util.performSuspending(repository.database, true, true, SongPageQuery(offset++, repository))
        }
    }

    /**
     * ASYNC runs the handler on an EventBus background thread, not on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onPreferencesChange(event: PreferenceChangeEvent) {
        clean()
    }
}
