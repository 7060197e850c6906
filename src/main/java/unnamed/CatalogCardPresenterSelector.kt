package unnamed

import android.content.Context
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.data.model.playlist.Playlist
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.main.QuizMore
import com.syvitro.kfandroid.main.SongMore
import com.syvitro.kfandroid.presentation.model.UIQuiz
import com.syvitro.kfandroid.presentation.model.UISong

/**
 * Picks the card presenter of a catalog item: songs, quizzes, playlists, or the link that ends a
 * row. Songs in [favorites] carry the favorite mark. [queue] is held for the callers; the cards do
 * not read it.
 */
class CatalogCardPresenterSelector(
    context: Context,
    settings: AppSettings,
    val queue: QueueManager,
    favorites: Set<SongId>,
) : PresenterSelector() {

    private val songPresenter = CatalogCardPresenter(context, settings.imageUrlSchema, favorites, CatalogCardPresenter.SONG)
    private val quizPresenter = CatalogCardPresenter(context, settings.imageUrlSchema, favorites, CatalogCardPresenter.QUIZ)
    private val playlistPresenter = CatalogCardPresenter(context, settings.imageUrlSchema, favorites, CatalogCardPresenter.PLAYLIST)
    private val morePresenter = CatalogCardPresenter(context, settings.imageUrlSchema, favorites, CatalogCardPresenter.MORE)

    override fun getPresenter(item: Any?): Presenter = when (item) {
        is UISong -> songPresenter
        is UIQuiz -> quizPresenter
        is Playlist -> playlistPresenter
        is CategoryMore, is QuizMore, is SongMore -> morePresenter
        else -> throw IllegalArgumentException("unable to get presenter for $item")
    }

    override fun getPresenters(): Array<Presenter> =
        arrayOf(songPresenter, quizPresenter, playlistPresenter, morePresenter)
}
