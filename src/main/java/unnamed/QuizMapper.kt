package unnamed

import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.offline.DownloadItem
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.setlist.SetlistId
import com.syvitro.kfandroid.data.model.setlist.SetlistName

/**
 * Builds the app's quiz model from the stored rows.
 */
object QuizMapper {

    /**
     * A quiz is in the queue when a Queue row points to it. Without an origin the quiz is taken
     * as reached from the quiz screens.
     */
    @JvmStatic
    fun toModel(entity: QuizEntityWithRelations, origin: Origin?): Quiz {
        val quiz = entity.item
        return Quiz(
            quiz.id,
            quiz.meta,
            quiz.image,
            quiz.title,
            quiz.details,
            quiz.isFree,
            quiz.isExplicit,
            quiz.lastPlayed,
            quiz.historyRankingId,
            entity.queueEntryEntity != null,
            entity.download?.let { toDownloadItem(it) },
            origin ?: Origin.Quiz,
        )
    }

    /**
     * Setlist names that are equal appear once, since the model keeps them as a set.
     */
    @JvmStatic
    fun toDownloadItem(info: DownloadInfo): DownloadItem {
        val item = info.item
        return DownloadItem(
            item.id,
            item.manual,
            item.favorites,
            item.tops,
            info.setlists.map { SetlistName(SetlistId(it.id), it.name) }.toSet(),
            item.progress,
            item.file,
            item.md5,
        )
    }
}
