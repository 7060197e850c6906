package unnamed

import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter
import com.syvitro.kfandroid.data.model.playlist.Playlist
import com.syvitro.kfandroid.main.QuizMore
import com.syvitro.kfandroid.main.SongMore

/**
 * The row presenters of the catalog, built once: [listRowPresenter] for the titled card rows and
 * [bannerRowPresenter] for the home banners on top, whose images are built with [imageUrlSchema].
 * The links that open a whole list go to [onCategoryMoreClick] (a playlist category) or to
 * [onSongMoreClick] (a song list, the quiz list or a playlist).
 */
class CatalogRowFactory(
    val imageUrlSchema: String?,
    val onCategoryMoreClick: (CategoryMore) -> Unit,
    val onSongMoreClick: (Any) -> Unit,
) {
    val listRowPresenter: ListRowPresenter = ListRowPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM)

    val bannerRowPresenter: RowPresenter = BannerRowPresenter(imageUrlSchema)

    /**
     * Opens the list behind a link or a playlist card and returns true; any other item is left to
     * the caller.
     */
    fun onItemClicked(item: Any?): Boolean {
        when (item) {
            is CategoryMore -> onCategoryMoreClick(item)
            is SongMore, is QuizMore, is Playlist -> onSongMoreClick(item)
            else -> return false
        }
        return true
    }
}
