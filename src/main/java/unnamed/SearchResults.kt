package unnamed

import af.SongChecksum
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.dto.XmlSearchResult
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.playlist.Playlist
import com.syvitro.kfandroid.data.model.search.Suggestion
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.KFArtist
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.presentation.model.UIArtist
import com.syvitro.kfandroid.presentation.model.UIPlaylist
import com.syvitro.kfandroid.presentation.model.UIQuiz
import com.syvitro.kfandroid.presentation.model.UISong
import com.syvitro.kfandroid.presentation.model.UISuggestion
import kotlinx.coroutines.CancellationException
import timber.log.Timber
import com.syvitro.kfandroid.data.model.karaoke.KFArtist as XmlKFArtist

/**
 * The results of one search as the search screen shows them, one list per row.
 */
class SearchResults(
    val songs: List<UISong>,
    val battles: List<UISong>,
    val quizzes: List<UIQuiz>,
    val artists: List<UIArtist>,
    val playlists: List<UIPlaylist>,
    val suggestions: List<UISuggestion>,
) {
    companion object {
        /**
         * Sorts the items of a search answer ([result], the server's result list) into rows, in
         * the server's order. Songs come as ids: each is read from the local catalog, synced first
         * when missing; a song that cannot be read is left out. The top search carries no battle
         * or quiz entries, so those rows stay empty.
         */
        suspend fun load(result: Any?, songManager: SongManager): SearchResults {
            val items = (result as? XmlSearchResult)?.list?.results.orEmpty().map { it.toModel() }
            val songs = items.filterIsInstance<SongChecksum>().mapNotNull { checksum ->
                try {
                    songManager.getKaraoke(SongId(checksum.songId.number.toInt(), Format.kit), Origin.Search, Format.kit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            }.map { song -> UISong(song, false, song.favorite, song.download?.progress == 100) }
            return SearchResults(
                songs = songs,
                battles = emptyList(),
                quizzes = emptyList(),
                artists = items.filterIsInstance<XmlKFArtist>().map { UIArtist(KFArtist(it.id.toInt(), it.name)) },
                playlists = items.filterIsInstance<Playlist>().map { UIPlaylist(it) },
                suggestions = items.filterIsInstance<Suggestion>().map { UISuggestion(it) },
            )
        }
    }
}
