package com.syvitro.kfandroid.core.catalog

import android.content.Context
import com.syvitro.kfandroid.core.engine.LogoManager
import com.syvitro.kfandroid.core.karaoke.KFArtist
import com.syvitro.kfandroid.core.karaoke.KFKaraokeDao
import com.syvitro.kfandroid.core.karaoke.Song
import com.syvitro.kfandroid.core.karaoke.Format as KFFormat
import com.syvitro.kfandroid.core.playlists.PlaylistManager
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.utils.Format
import com.syvitro.kfandroid.core.utils.NetworkError
import com.syvitro.kfandroid.core.utils.NetworkOrigin
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager
import java.io.IOException
import java.util.zip.ZipInputStream
import kotlin.math.roundToInt
import okio.BufferedSource
import okio.buffer
import okio.source
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Six chunks of CHUNK_SIZE make up this total: 6 × 5000 = 30000.
 */
const val CATALOG_SIZE = 30000

const val CHUNK_SIZE = 5000

class CatalogManager(
    private val context: Context,
    private val preferencesManager: PreferencesManager,
    private val eventBus: EventBus,
    private val catalogService: CatalogService,
    private val karaokeDao: KFKaraokeDao,
    private val logoManager: LogoManager,
    private val playlistManager: PlaylistManager,
    private val waitingMusicManager: WaitingMusicManager
) {
    private var progress = 0
        set(value) {
            // Progress is clamped to 0..100 and every assignment posts an event, even when the
            // value is unchanged.
            field = value.coerceIn(0..100)
            eventBus.post(DownloadProgress(isLoading = false, progress = field))
        }

    suspend fun cleanCatalog() {
        karaokeDao.cleanCatalog()
        // Clearing the hash forces the next downloadCatalog to load the catalog again.
        preferencesManager.catalogMD5 = null
    }

    suspend fun downloadCatalog() {
        try {
            Timber.i("get files")
            val format = Format.fromContext(context)
            val files = catalogService.getFiles(format).await()

            Timber.i("load catalog")
            // The catalog is reloaded only when its MD5 differs from the stored one; after
            // cleanCatalog clears the hash, any catalog entry is reloaded.
            files.files.firstOrNull { it.type == "catalog" }?.takeIf { it.md5 != preferencesManager.catalogMD5 }?.run { loadCatalog(this) }

            // Styles, logos and waiting music each have their own catch, so one failing does not
            // stop the others or fail the download.
            try {
                Timber.i("load styles")
                val styles = files.files.filter { it.type == "style" }
                playlistManager.downloadStyles(styles)
            } catch (e: Exception) {
                Timber.e(e)
            }

            // Full progress is posted once styles are done, before logos and waiting music, which
            // may still fail quietly.
            eventBus.post(DownloadProgress(isLoading = true, progress = 100))

            try {
                Timber.i("download logo")
                val logos = files.files.filter { it.type == "logos" }
                logoManager.downloadLogo(logos)
            } catch (e: Exception) {
                Timber.e(e)
            }

            try {
                Timber.i("download waiting musics")
                val waitingMusic = files.files.filter { it.type == "waitingmusic" }
                waitingMusicManager.downloadMusics(waitingMusic)
            } catch (e: Exception) {
                Timber.e(e)
            }

            Timber.i("all done")
        } catch (e: Exception) {
            Timber.w(e)
            // Only failures while fetching the file list or loading the catalog reach here; they
            // are posted as a catalog network error and rethrown.
            eventBus.post(NetworkError(origin = NetworkOrigin.CATALOG, e))
            throw e
        }
    }

    suspend fun loadCatalog(file: XmlFiles.XmlFile) {
        val start = System.currentTimeMillis()
        catalogService.download(file.link).await().run {
            if (isSuccessful) {
                var theMD5 = file.md5
                // Only the first zip entry is read; its first line is skipped before the records.
                ZipInputStream(body()?.byteStream()!!).use { zis ->
                    zis.nextEntry // nextEntry returns the first file
                    zis.source().buffer().use { bufferedSource ->
                        // Skip the first line
                        bufferedSource.readUtf8Line()
                        readFromSource(bufferedSource, theMD5)
                    }
                }
            } else {
                throw IOException("Error while downloading catalog ${code()}")
            }
        }
        Timber.i("mesured time : ${System.currentTimeMillis() - start}")
    }

    internal suspend fun readFromSource(source: BufferedSource, md5: String) {
        progress = 0
        // Each line is a tab-separated song record
        generateSequence {
            // The sequence stops at end of input, when readUtf8Line returns null.
            source.readUtf8Line()?.split("\t")
        }.map {
            Song(
                id = it[0].toLong(),
                title = it[2].removeSurrounding("\""),
                artist = KFArtist(id = it[3].toLong(), name = it[4].removeSurrounding("\"")),
                format = KFFormat.kit,
                searchTerms = it[13].removeSurrounding("\""),
                filecode = it[7].removeSurrounding("\""),
                languageId = it[6].toInt(),
                genreId = it[5].toInt(),
                coverUrl = "https://www.catalog.example/s/${it[0].toLong()}/300.jpg",
                hasKfm = it[10].toInt() != 0,
                bpm = it[9].toDouble(),
                key = it[11],
                engine = it[14]
            )
        }.chunked(5000).forEachIndexed { index, l ->
            Timber.i("insert chunk $index")
            karaokeDao.insert(*l.toTypedArray())
            // Each 5000-song chunk adds about 16.67 to progress, rounded; from 0 this gives 17,
            // 34, 51, and the setter caps the value at 100.
            val newProgress = (progress + ((100 / 3f) / 2)).roundToInt()
            progress = newProgress
        }
        // The stored MD5 is written only after every chunk is inserted, so a failure partway
        // leaves the old hash and the next download retries the catalog.
        preferencesManager.catalogMD5 = md5
    }

}
