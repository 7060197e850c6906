package com.syvitro.kfandroid.core.download.quiz

import android.content.Context
import com.syvitro.kfandroid.core.download.song.downloadFile
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl
import com.syvitro.kfandroid.database.dao.quiz.QuizDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import unnamed.ActionLambda
import unnamed.AppPreferences
import unnamed.DataBuffer
import unnamed.FileSinks
import unnamed.PermitLimiter
import unnamed.QueueStore
import unnamed.QuizContentMeta
import unnamed.QuizInterludeFailureCallback
import unnamed.QuizInterludeRequestCallback
import unnamed.QuizQuestion
import unnamed.QuizQuestionsSuccessCallback
import unnamed.QuizSongApi

class QuizDownloadManager(
    private val context: Context,
    private val offlineDao: OfflineDaoImpl,
    private val quizDao: QuizDao,
    private val songDownloader: QuizSongApi,
    private val scope: AppPreferences,
    private val sessionProvider: QueueStore,
) {
    /**
     * Tracks running interlude and question jobs by caller id; each job removes its own entry when
     * it completes, so a cancelled or failed job does not stay in the map.
     */
    private val jobs = HashMap<Int, Job>()
    private val limiter = PermitLimiter(5)

    /**
     * Resolves to filesDir/download_quiz/<id>; the parent folder is created here, but the per-id
     * folder only when getQuizDirectory asks for it.
     */
    private val Int.quizFilesDirectory: File
        get() {
            val questionIdsDir = context.filesDir.let {
                File(it, "download_quiz").apply {
                    if (!exists()) mkdirs()
                }
            }.let { File(it, this.toString()) }

            return questionIdsDir
        }

    fun getQuizDirectory(quizId: Int, create: Boolean): File = quizId.quizFilesDirectory.apply {
        if (!this.exists() && create) {
            this.mkdirs()
        }
    }

    suspend fun downloadQuestionOffline(question: QuizQuestion) {
        // The content goes into a single file named "kit" inside the question's folder, so
        // downloading again overwrites it.
        val quizFileDir = File(getQuizDirectory(question.id, create = true), "kit")
        val sink = FileSinks.openSink(quizFileDir)

        val kitCanal = DataBuffer().apply { write(question.downloadQuizContentFromMeta()) }

        sink.write(kitCanal, question.size)
        // The stored kitPath is set only after the write to the sink returns, so a failed write
        // leaves the question record unchanged.
        quizDao.updateQuizQuestion(question.id) {
            it.copy(
                kitPath = quizFileDir.absolutePath,
            )
        }
    }

    /**
     * Download a list of quiz questions offline, one after another
     * @param questions The list of quiz questions to download
     */
    suspend fun downloadQuestionsOffline(questions: ArrayList<QuizQuestion>, quizID: Int) {
        // Download each question sequentially
        questions.map { question ->
            downloadQuestionOffline(question)
            // removeFavorites runs after every question, not once per quiz, so it repeats for each
            // question in the list.
            offlineDao.removeFavorites(quizID)
        }
    }

    suspend fun QuizContentMeta.downloadQuizContentFromMeta(): ByteArray {
        return songDownloader.downloadFile(this.contentUrl()).readBytes()
    }

    suspend fun downloadQuiz(quizId: Int) {
        coroutineScope {
            downloadQuizBlock(quizId = quizId)
        }
    }

    fun getQuizInterlude(
        id: Int,
        quizId: Int,
        onSuccess: QuizInterludeRequestCallback,
        onFail: QuizInterludeFailureCallback
    ) {
        val latestJob = CoroutineScope(scope).launch {
            getQuizInterludeBlock(quizId, onFail, onSuccess)
        }
        latestJob.invokeOnCompletion {
            jobs.remove(id)
        }
        // A second call with the same id replaces the map entry without cancelling the earlier
        // job.
        jobs[id] = latestJob
    }


    fun getQuizQuestions(
        id: Int,
        quizId: Int,
        songIds: ArrayList<Int>,
        onSuccess: QuizQuestionsSuccessCallback,
        action: ActionLambda
    ) {
        val latestJob = CoroutineScope(scope).launch {
            getQuizQuestionsBlock(songIds, quizId, onSuccess, action)
        }
        latestJob.invokeOnCompletion {
            jobs.remove(id)
        }
        jobs[id] = latestJob
    }


    suspend fun removeOldQuestions() {
        withContext(scope) {
            removeOldQuestionsBlock()
        }

    }
}
