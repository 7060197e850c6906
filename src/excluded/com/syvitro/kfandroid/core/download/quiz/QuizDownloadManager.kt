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
import com.syvitro.kfandroid.core.download.MediaRequestOriginEnum
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.quiz.QuizQuestionId
import io.sentry.f
import io.sentry.y3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import unnamed.OfflineQuestion
import unnamed.QuestionIdsRequest
import unnamed.QuizInterludeMetaData
import unnamed.QuizMapper
import unnamed.QuizMeta
import unnamed.SessionProvider
import unnamed.toOfflineQuestions
import kotlin.coroutines.cancellation.CancellationException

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
    // Question contents are fetched one at a time
    private val mutex = Mutex()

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
     * Creates the question's directory and returns its kit file if it is already on disk,
     * otherwise null.
     */
    suspend fun downloadQuestionOffline(question: OfflineQuestion): File? {
        val questionDir = getQuizDirectory(question.id, create = true)
        val kitDir = File(questionDir, "kit")
        if (kitDir.exists()) return kitDir
        return null
    }

    // Same JVM signature as the QuizQuestion overload below once erased, hence its own JVM name.
    @JvmName("downloadOfflineQuestions")
    suspend fun downloadQuestionsOffline(questions: ArrayList<OfflineQuestion>, quizId: Int) {
        questions.forEach { question ->
            downloadQuestionOffline(question)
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
        withContext(Dispatchers.IO) {
            var metaDataJob: Job? = null
            // Launching in the withContext's own context makes this job a child of this call.
            val offlineDownloadJob = CoroutineScope(coroutineContext).launch {
                offlineDao.removeSongDownload(quizId = quizId)
                // Question metadata is requested ten IDs per call; for example, 25 questions give
                // requests of 10, 10 and 5.
                offlineDao.getQuizQuestionEntities(quizId)
                    .chunked(10)
                    .map { chunk ->
                        try {
                            if (chunk.isEmpty()) offlineDao.removeSongDownload(quizId = quizId)
                            else {
                                val questionsMeta = songDownloader.downloadQuestions(
                                    QuestionIdsRequest(chunk.map { QuizQuestionId(it.id) }),
                                    quizId,
                                    MediaRequestOriginEnum.Offline
                                )
                                downloadQuestionsOffline(questionsMeta.toOfflineQuestions(), quizId)
                            }
                        } catch (e: CancellationException) {
                            // a cancelled chunk is skipped
                        }
                    }
            }
            // When the download job completes or is cancelled, the metadata watcher is cancelled
            // too. Both are children of the withContext, which waits for its children, so an open
            // stream would otherwise keep this call from returning.
            offlineDownloadJob.invokeOnCompletion {
                metaDataJob?.cancel()
            }
            // The completion handler reads metaDataJob when it runs, so it sees this assignment.
            metaDataJob = CoroutineScope(coroutineContext).launch {
                // A null metadata value cancels the download job, so the remaining chunks are
                // skipped.
                quizDao.getQuizStream(quizId, Origin.Quiz.value).collect { metaData ->
                    if (metaData == null) offlineDownloadJob.cancel()
                }
            }
            // Old questions are only removed after every chunk has finished or been skipped.
            offlineDownloadJob.join()
            removeOldQuestions()
        }
    }

    suspend fun downloadQuizContentFromMeta(metaData: QuizMeta): ByteArray =
        songDownloader.downloadContent(metaData)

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

    fun getQuizInterlude(
        quizId: Int,
        onSuccess: QuizInterludeRequestCallback,
        onError: QuizInterludeFailureCallback
    ) {
        scope.launch {
            val interludeMetaData = try {
                val interlude = songDownloader.fetchInterlude(quizId).interlude
                QuizInterludeMetaData(
                    interlude.key.toString(),
                    interlude.id,
                    interlude.text.trim(),
                    interlude.file,
                    interlude.index,
                    interlude.flags
                )
            } catch (e: Exception) {
                // Errors call onError once and end the coroutine without calling onSuccess.
                Timber.e(e); onError(); null
            } ?: return@launch
            // Interlude content shares the lock with question contents, so only one content
            // download runs at a time.
            mutex.lock()
            onSuccess(interludeMetaData, downloadQuizContentFromMeta(interludeMetaData))
            mutex.unlock()
        }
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

    fun getQuizQuestions(
        quizId: Int,
        questions: ArrayList<QuizQuestionId>,
        onDownloadSuccess: QuizQuestionsSuccessCallback,
        onDownloadFailure: QuizQuestionsFailureCallback
    ) {
        scope.launch {
            val quizLocalEntities = quizDao.getQuestionEntities(questions.map { it.value })
            val quizQuestions = quizLocalEntities.map { QuizMapper.toQuizQuestion(it) }

            // If the metadata request fails, the map is empty. A plan-one session with a file then
            // serves the stored kit, and every other question reports failure.
            val offlineQuestionsById: Map<QuizQuestionId, OfflineQuestion> = try {
                val offlineQuestionsMeta = songDownloader.downloadQuestions(
                    QuestionIdsRequest(questions),
                    quizId,
                    MediaRequestOriginEnum.Stream
                )

                offlineQuestionsMeta.toOfflineQuestions()
                    .associateBy { QuizQuestionId(it.id) }
            } catch (e: Exception) {
                Timber.e(e)
                y3.d().o(f.b(e.toString()))
                emptyMap()
            }

            quizQuestions.forEach {
                mutex.withLock {
                    try {
                        val offlineCounterpart = offlineQuestionsById[QuizQuestionId(it.id)]
                        // The server md5 differs from the local one, so the question is processed
                        // again and its kit file is read back. If the kit file is missing,
                        // readBytes throws and the catch below reports a failure.
                        if (
                            offlineCounterpart != null
                            && offlineCounterpart.md5 != it.md5
                            && it.file != null
                            && sessionProvider.current()?.isPlanOne() == true
                        ) {
                            downloadQuestionOffline(offlineCounterpart)
                            onDownloadSuccess(
                                QuizQuestionId(offlineCounterpart.id),
                                File(getQuizDirectory(offlineCounterpart.id, create = true), "kit").readBytes(),
                                offlineCounterpart.isFree
                            )
                        }
                        else if (
                            it.file != null
                            && sessionProvider.current()?.isPlanOne() == true
                        ) {
                            // The stored kit is used as is, and isFree is always reported as false
                            // on this path.
                            val offlineDir = getQuizDirectory(it.id, create = true)
                            val offlineKit = File(offlineDir, "kit")
                            if (offlineKit.exists()) onDownloadSuccess(QuizQuestionId(it.id), offlineKit.readBytes(), false)
                            else onDownloadFailure(listOf(QuizQuestionId(it.id)))
                        }
                        else {
                            if (offlineCounterpart == null)
                                onDownloadFailure(listOf(QuizQuestionId(it.id)))
                            else {
                                // Without a plan-one session or a file, the content is fetched
                                // directly from the server metadata.
                                onDownloadSuccess(
                                    QuizQuestionId(offlineCounterpart.id),
                                    downloadQuizContentFromMeta(offlineCounterpart),
                                    offlineCounterpart.isFree
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // A failure is reported for this question only, and the loop continues
                        // with the next one.
                        Timber.e(e)
                        y3.d().o(f.b(e.toString()))
                        onDownloadFailure(listOf(QuizQuestionId(it.id)))
                    }
                }
            }
        }
    }


    /**
     * Deletes the directory and database rows of every question entity, clearing 300 ids per call;
     * for example, 650 ids give 300, 300 and 50.
     */
    suspend fun removeOldQuestions() {
        withContext(Dispatchers.IO) {
            val questionIds = offlineDao.getAllQuestionEntities()
                .chunked(300)
            questionIds.forEach { chunk ->
                chunk.forEach { questionEntity ->
                    val questionDir = getQuizDirectory(questionEntity.id, create = false)
                    // Nothing is created here, so ids without a directory are skipped.
                    if (questionDir.exists() && questionDir.isDirectory) {
                        questionDir.deleteRecursively()
                    }
                }
                quizDao.clearQuiz(chunk.map { it.id })
            }
        }
    }
}
typealias QuizInterludeRequestCallback = (metaData: QuizInterludeMetaData, content: ByteArray) -> Unit
typealias QuizInterludeFailureCallback = () -> Unit
typealias QuizQuestionsSuccessCallback = (id: QuizQuestionId, kit: ByteArray, isFree: Boolean) -> Unit
typealias QuizQuestionsFailureCallback = (ids: List<QuizQuestionId>) -> Unit
