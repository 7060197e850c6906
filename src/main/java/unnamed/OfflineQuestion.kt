package unnamed

import com.syvitro.kfandroid.data.dto.XmlQuizQuestMeta
import com.syvitro.kfandroid.data.dto.XmlQuizQuestionMetaListResponse

/**
 * Download metadata of one quiz question as the server sends it: where its content is streamed
 * from, its md5 and its size in bytes.
 */
data class OfflineQuestion(
    val id: Int,
    override val url: String,
    val md5: String,
    val filesize: Int,
) : QuizMeta

/**
 * One [OfflineQuestion] for each question entry of the response, in the response's order.
 */
fun XmlQuizQuestionMetaListResponse.toOfflineQuestions(): ArrayList<OfflineQuestion> =
    list.mapTo(ArrayList()) {
        val meta = it as XmlQuizQuestMeta
        OfflineQuestion(meta.id, meta.stream, meta.md5, meta.fileSize)
    }
