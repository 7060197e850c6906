package unnamed

import com.syvitro.kfandroid.data.model.SortDirectionEnum
import com.syvitro.kfandroid.data.model.SortTypeEnum
import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem
import com.syvitro.kfandroid.data.model.setlist.SetlistQuizItem
import com.syvitro.kfandroid.data.model.setlist.SetlistSongItem

/**
 * Sorting of a setlist's items, shared by the setlist screen and by SetlistManager when it queues
 * or plays a setlist, so the queued order is the order shown.
 */
object CollectionUtil {
    /**
     * CUSTOM keeps the setlist's own (rank) order. TITLE sorts songs and quizzes together by title.
     * RELEASE_DATE (songs by year, quizzes by id) and ARTIST (songs by artist, quizzes by title)
     * sort songs and quizzes apart: ascending puts the songs first, descending the quizzes first.
     */
    fun sortItems(
        items: List<AbstractSetlistItem>,
        sortType: SortTypeEnum,
        sortDirection: SortDirectionEnum,
    ): List<AbstractSetlistItem> {
        val ascending = sortDirection == SortDirectionEnum.ASCENDING
        val byTitle = compareBy<AbstractSetlistItem, String>(String.CASE_INSENSITIVE_ORDER) { it.title }
        return when (sortType) {
            SortTypeEnum.CUSTOM -> items
            SortTypeEnum.TITLE -> items.sortedWith(if (ascending) byTitle else byTitle.reversed())
            SortTypeEnum.RELEASE_DATE, SortTypeEnum.ARTIST -> {
                val songComparator: Comparator<SetlistSongItem> =
                    if (sortType == SortTypeEnum.RELEASE_DATE) compareBy { it.song.year }
                    else compareBy(String.CASE_INSENSITIVE_ORDER) { it.song.artist.name }
                val quizComparator: Comparator<SetlistQuizItem> =
                    if (sortType == SortTypeEnum.RELEASE_DATE) compareBy { it.quiz.id }
                    else compareBy(String.CASE_INSENSITIVE_ORDER) { it.quiz.title }
                val songs = items.filterIsInstance<SetlistSongItem>()
                    .sortedWith(if (ascending) songComparator else songComparator.reversed())
                val quizzes = items.filterIsInstance<SetlistQuizItem>()
                    .sortedWith(if (ascending) quizComparator else quizComparator.reversed())
                if (ascending) songs + quizzes else quizzes + songs
            }
        }
    }
}
