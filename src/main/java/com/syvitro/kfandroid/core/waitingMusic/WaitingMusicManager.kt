/*
 * Keeps the waiting-music files on disk, their records in waitingMusicDao and the engine's
 * waiting-music list in step, and persists the playback volume. The saved volume is read when the
 * object is built, and init() then starts one coroutine that pushes the current selection to the
 * engine and another that writes each volume change back to preferences. downloadMusics fetches
 * files through SessionResourcesSyncer, records each one as it arrives, drops records missing from
 * the given list and pushes the selection again. changeSelection flips one record's flag and
 * pushes the list, so the engine only ever sees selected, downloaded files.
 */
package com.syvitro.kfandroid.core.waitingMusic

import android.content.Context
import com.syvitro.kfandroid.core.session.sync.SessionResourcesSyncer
import com.syvitro.kfandroid.data.model.session.SessionFileType
import com.syvitro.kfengine.KFEngine
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import unnamed.AppSettings
import com.syvitro.kfandroid.engine.runtime.EngineRuntime
import com.syvitro.kfandroid.engine.runtime.getValue
import unnamed.ImageLoader2
import unnamed.Initializable
import unnamed.QuizSongApi
import unnamed.SessionFile
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusic

class WaitingMusicManager(
    context: Context,
    val waitingMusicDao: WaitingMusicDao,
    val songApi: QuizSongApi,
    val settings: AppSettings,
    val engineProvider: EngineRuntime,
    val imageLoader: ImageLoader2,
    val scope: CoroutineContext
) : Initializable {

    private val cacheDir by lazy { context.filesDir.resolve(SessionFileType.WAITING_MUSIC.serializedName) }

    private val engine: KFEngine by engineProvider

    val volume: MutableStateFlow<Float>

    init {
        val prefs = settings.globalPrefs
        val savedVolume = try {
            prefs.getFloat("waitingVolume", 50f)
        } catch (e: ClassCastException) {
            // The volume may be stored as an int: read it and store it back as a float
            prefs.getInt("waitingVolume", 50).toFloat().also { prefs.edit().putFloat("waitingVolume", it).apply() }
        }
        // Seeds the flow with the saved value; the collector started in init() stores every
        // emission, including this first one, since a StateFlow hands its current value to each
        // new collector.
        volume = MutableStateFlow(savedVolume)
    }

    override fun init() {
        CoroutineScope(scope).launch {
            updateWaitingMusic()
        }
        // A separate launch is needed because collect on a StateFlow never returns, so putting it
        // after updateWaitingMusic in one coroutine would be fine but nothing could follow it.
        CoroutineScope(scope).launch {
            volume.collect { settings.globalPrefs.edit().putFloat("waitingVolume", it).apply() }
        }
    }

    suspend fun changeSelection(music: WaitingMusic, selected: Boolean) {
        waitingMusicDao.upsert(music.name) { it.selected = selected }
        updateWaitingMusic()
    }


    suspend fun downloadMusics(list: List<SessionFile>) {
        // The lookup lets the syncer find an already stored file by name; the callback records
        // path, md5 and size for each downloaded file and pushes the list at once, so the engine
        // picks up new music before the whole sync ends.
        SessionResourcesSyncer(scope, cacheDir, songApi, { name ->
            waitingMusicDao.getByName(name)?.file?.let { File(it) }
        }) { file, sessionFile ->
            waitingMusicDao.upsert(sessionFile.name) { it.file = file.path; it.md5 = sessionFile.md5; it.size = sessionFile.filesize }
            updateWaitingMusic()
        }.syncResources(list)
        removeOutdatedWaitingMusics(list)
        updateWaitingMusic()
    }

    suspend fun removeOutdatedWaitingMusics(list: List<SessionFile>) { // Remove musics missing from the given list
        val asMap = list.associateBy { it.name }
        // A record whose name is absent from the list is removed; its file is deleted first when
        // it has a path, and a record without a file only loses its row.
        waitingMusicDao.list()
            .filter { asMap[it.name] == null }
            .onEach {
                it.file?.let { path -> File(path).delete() }
                waitingMusicDao.delete(it)
            }
    }

    suspend fun updateWaitingMusic() {
        val mKeys = waitingMusicDao.getSelectedMusics()
            .mapNotNull { it.file }
        engine.settingsLegacySetWaitingMusicList(mKeys.toTypedArray())
    }

}
