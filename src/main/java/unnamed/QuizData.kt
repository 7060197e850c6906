package unnamed

import com.syvitro.kfandroid.data.model.base.Image

/**
 * The server's fields of a Quiz row, as a quiz sync writes them: the columns id, meta, title,
 * details, isFree, isExplicit and image_id. The local lastPlayed and historyRankingId are not part of it.
 */
data class QuizData(
    val id: Int,
    val title: String,
    val details: String?,
    val meta: String,
    val image: Image,
    val isFree: Boolean,
    val isExplicit: Boolean,
)
