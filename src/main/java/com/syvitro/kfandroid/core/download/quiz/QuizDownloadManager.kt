/*
 * Fetches quiz question kits and interlude content, either streaming them for immediate use or
 * storing them under the app's files directory for offline play. Each stored kit is a file named
 * kit in a folder named after the question id, below a download_quiz folder, and its path is
 * written back through the quiz DAO. downloadQuestions and downloadInterlude run on the injected
 * context and register their job in a map under a caller-chosen id so it can be cancelled; the
 * entry goes away when the job ends. One mutex serializes content fetches and callback delivery
 * across both paths. downloadQuiz pulls a whole quiz in chunks, cancels itself if the quiz row
 * disappears, and then runs removeOldQuestions.
 */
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
import okio.Buffer
import okio.sink
import kotlinx.coroutines.sync.Semaphore
import unnamed.QueueStore
import com.syvitro.kfandroid.data.dto.XmlQuizQuestMeta
import unnamed.QuizSongApi
import com.syvitro.kfandroid.core.download.MediaRequestOriginEnum
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.quiz.QuizQuestionId
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import unnamed.OfflineQuestion
import unnamed.IdList
import unnamed.QuizInterludeMetaData
import unnamed.QuizMeta
import unnamed.toOfflineQuestions
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

class QuizDownloadManager(
    private val context: Context,
    private val offlineDao: OfflineDaoImpl,
    private val quizDao: QuizDao,
    private val songDownloader: QuizSongApi,
    private val scope: CoroutineContext,
    private val sessionProvider: QueueStore,
) {
    /**
     * Maps a caller id to the latest job started for it; reads and writes in this class
     * synchronize on the map itself, since completion handlers can run on another thread.
     */
    private val jobs = HashMap<Int, Job>()
    // Read by the engine's quiz callbacks to cancel a question request by its uid.
    val questionJobs get() = jobs
    private val limiter = Semaphore(5)
    // Question contents are fetched one at a time
    private val mutex = Mutex()

    /**
     * Resolves to filesDir/download_quiz/<id>, so id 42 gives download_quiz/42; the parent folder
     * is created on demand but the id folder is not, which leaves that choice to getQuizDirectory.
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

    /**
     * With create false the directory is only resolved, so removeOldQuestions can probe without
     * leaving empty folders behind.
     */
    fun getQuizDirectory(quizId: Int, create: Boolean): File = quizId.quizFilesDirectory.apply {
        if (!this.exists() && create) {
            this.mkdirs()
        }
    }

    /**
     * Downloads the whole kit into memory, writes fileSize bytes of it to the kit file, replacing
     * any earlier kit, and records the absolute path so later lookups treat the question as
     * stored.
     */
    suspend fun downloadQuestionOffline(question: XmlQuizQuestMeta) {
        val quizFileDir = File(getQuizDirectory(question.id, create = true), "kit")
        val sink = quizFileDir.sink()

        val kitCanal = Buffer().apply { write(question.downloadQuizContentFromMeta()) }

        sink.use { it.write(kitCanal, question.fileSize.toLong()) }
        quizDao.updateQuizQuestion(question.id) {
            it.copy(
                file = quizFileDir.absolutePath,
            )
        }
    }

    /**
     * Nothing is fetched here: it returns the existing kit file, or null if none was stored, and
     * still creates the question directory.
     */
    suspend fun downloadQuestionOffline(question: OfflineQuestion): File? {
        val questionDir = getQuizDirectory(question.id, create = true)
        val kitDir = File(questionDir, "kit")
        if (kitDir.exists()) return kitDir
        return null
    }

    // Same JVM signature as the XmlQuizQuestMeta overload below once erased, hence its own JVM name.
    @JvmName("downloadOfflineQuestions")
    suspend fun downloadQuestionsOffline(questions: ArrayList<OfflineQuestion>, quizId: Int) {
        // The returned files are discarded and quizId is not read, so this only makes sure each
        // question directory exists.
        questions.forEach { question ->
            downloadQuestionOffline(question)
        }
    }

    /**
     * Download a list of quiz questions offline, one after another
     * @param questions The list of quiz questions to download
     */
    suspend fun downloadQuestionsOffline(questions: ArrayList<XmlQuizQuestMeta>, quizID: Int) {
        // Download each question sequentially
        questions.map { question ->
            downloadQuestionOffline(question)
            offlineDao.removeFavorites(quizID)
        }
    }

    /**
     * Reads the full response body into one array, so memory use grows with the kit size.
     */
    suspend fun XmlQuizQuestMeta.downloadQuizContentFromMeta(): ByteArray {
        return songDownloader.downloadFile(this.stream).readByteArray()
    }

    /**
     * Clears the quiz's song download record, then requests question metadata ten ids at a time
     * and stores each kit; 25 questions give chunks of 10, 10 and 5.
     */
    suspend fun downloadQuiz(quizId: Int) {
        withContext(Dispatchers.IO) {
            var metaDataJob: Job? = null
            val offlineDownloadJob = CoroutineScope(coroutineContext).launch {
                offlineDao.removeSongDownload(quizId = quizId)
                offlineDao.getQuizQuestionEntities(quizId)
                    .chunked(10)
                    .map { chunk ->
                        try {
                            if (chunk.isEmpty()) offlineDao.removeSongDownload(quizId = quizId)
                            else {
                                // The Offline origin marks these requests as downloads; each entry
                                // is cast to XmlQuizQuestMeta, so an entry of another type throws
                                // ClassCastException, which fails the job and, through it,
                                // downloadQuiz.
                                val questionsMeta = songDownloader.requestQuizQuestion(
                                    IdList(chunk.map { QuizQuestionId(it.id) }),
                                    quizId,
                                    MediaRequestOriginEnum.Offline
                                )
                                downloadQuestionsOffline(ArrayList(questionsMeta.list.map { it as XmlQuizQuestMeta }), quizId)
                            }
                        } catch (e: CancellationException) {
                            // a cancelled chunk is skipped
                        }
                    }
            }
            // Stops the database watcher however the download ends: completed, failed or
            // cancelled.
            offlineDownloadJob.invokeOnCompletion {
                metaDataJob?.cancel()
            }
            // The completion handler may run before this assignment, so the watcher is also
            // cancelled after the join below.
            metaDataJob = CoroutineScope(coroutineContext).launch {
                // A null row means the quiz was removed during the download, so the remaining
                // chunks are abandoned.
                quizDao.observeQuizById(quizId, Origin.Quiz).collect { metaData ->
                    if (metaData == null) offlineDownloadJob.cancel()
                }
            }
            offlineDownloadJob.join()
            // withContext waits for all its children, so without this cancel downloadQuiz would
            // wait for as long as the watcher keeps collecting.
            metaDataJob?.cancel()
            // Runs even after the watcher cancelled the download, since join returns normally for
            // a cancelled child.
            removeOldQuestions()
        }
    }

    suspend fun downloadQuizContentFromMeta(metaData: QuizMeta): ByteArray =
        songDownloader.downloadFile(metaData.url).readByteArray()

    fun downloadInterlude(
        id: Int,
        quizId: Int,
        onSuccess: QuizInterludeRequestCallback,
        onFail: QuizInterludeFailureCallback
    ) {
        // A fresh scope is built per call from the injected context, so the job is tied to that
        // context's Job, not to the caller.
        val latestJob = CoroutineScope(scope).launch {
            getQuizInterludeBlock(quizId, onSuccess, onFail)
        }
        // A second call with the same id overwrites the entry without cancelling the first job,
        // which then runs on untracked.
        synchronized(jobs) { jobs[id] = latestJob }
        // The identity check keeps a finishing older job from removing a newer one registered
        // under the same id; if the job already ended, the handler runs at once and removes it.
        latestJob.invokeOnCompletion {
            synchronized(jobs) { if (jobs[id] === latestJob) jobs.remove(id) }
        }
    }

    private suspend fun getQuizInterludeBlock(
        quizId: Int,
        onSuccess: QuizInterludeRequestCallback,
        onError: QuizInterludeFailureCallback
    ) {
        coroutineScope {
            // A failed metadata request reports through onError and returns before the mutex is
            // taken, so no content fetch is tried.
            val interludeMetaData = try {
                val interlude = songDownloader.requestQuizInterlude(quizId).interlude
                // The stream url is trimmed before it is used as the download address.
                QuizInterludeMetaData(
                    interlude.song.toString(),
                    interlude.question,
                    interlude.stream.trim(),
                    interlude.md5,
                    interlude.fileSize,
                    interlude.notifyTime
                )
            } catch (e: Exception) {
                Timber.e(e); onError(); null
            } ?: return@coroutineScope
            // The content download and the onSuccess call both run under the shared mutex, so
            // interludes and questions are fetched strictly one at a time.
            mutex.withLock {
                val content = try {
                    downloadQuizContentFromMeta(interludeMetaData)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown rather than reported, so cancelling through the job
                    // map brings no onError call.
                    throw e
                } catch (e: Exception) {
                    Timber.e(e); onError(); null
                }
                if (content != null) onSuccess(interludeMetaData, content)
            }
        }
    }


    fun downloadQuestions(
        id: Int,
        quizId: Int,
        questionIds: List<QuizQuestionId>,
        onSuccess: QuizQuestionsSuccessCallback,
        onFail: QuizQuestionsFailureCallback
    ) {
        val latestJob = CoroutineScope(scope).launch {
            getQuizQuestionsBlock(quizId, ArrayList(questionIds), onSuccess, onFail)
        }
        synchronized(jobs) { jobs[id] = latestJob }
        latestJob.invokeOnCompletion {
            synchronized(jobs) { if (jobs[id] === latestJob) jobs.remove(id) }
        }
    }

    private suspend fun getQuizQuestionsBlock(
        quizId: Int,
        questions: ArrayList<QuizQuestionId>,
        onDownloadSuccess: QuizQuestionsSuccessCallback,
        onDownloadFailure: QuizQuestionsFailureCallback
    ) {
        coroutineScope {
            // Only questions with a stored entity are walked below, so an id with no row gets
            // neither callback.
            val quizLocalEntities = quizDao.getQuestionEntities(questions.map { it.value })
            val quizQuestions = quizLocalEntities

            // A failed metadata request leaves the map empty; questions then fall to the
            // stored-kit branch or are reported as failed.
            val offlineQuestionsById: Map<QuizQuestionId, OfflineQuestion> = try {
                val offlineQuestionsMeta = songDownloader.requestQuizQuestion(
                    IdList(questions),
                    quizId,
                    MediaRequestOriginEnum.Stream
                )

                offlineQuestionsMeta.toOfflineQuestions()
                    .associateBy { QuizQuestionId(it.id) }
            } catch (e: Exception) {
                Timber.e(e)
                Sentry.addBreadcrumb(Breadcrumb.error(e.toString()))
                emptyMap()
            }

            quizQuestions.forEach {
                mutex.withLock {
                    try {
                        val offlineCounterpart = offlineQuestionsById[QuizQuestionId(it.id)]
                        // Taken when the server md5 differs from the stored one for a plan-one
                        // user with a stored file. The overload called only looks for an existing
                        // kit, so the bytes read below are the ones already on disk; if the kit is
                        // absent, readBytes throws and the catch reports the question as failed.
                        if (
                            offlineCounterpart != null
                            && offlineCounterpart.md5 != it.md5
                            && it.file != null
                            && sessionProvider.sessionState.value?.isPlanOne == true
                        ) {
                            downloadQuestionOffline(offlineCounterpart)
                            onDownloadSuccess(
                                QuizQuestionId(offlineCounterpart.id),
                                File(getQuizDirectory(offlineCounterpart.id, create = true), "kit").readBytes(),
                                false
                            )
                        }
                        else if (
                            it.file != null
                            && sessionProvider.sessionState.value?.isPlanOne == true
                        ) {
                            // The stored kit is used as is. The question metadata carries no free
                            // flag, so isFree is reported as false on every path.
                            val offlineDir = getQuizDirectory(it.id, create = true)
                            val offlineKit = File(offlineDir, "kit")
                            if (offlineKit.exists()) onDownloadSuccess(QuizQuestionId(it.id), offlineKit.readBytes(), false)
                            else onDownloadFailure(listOf(QuizQuestionId(it.id)))
                        }
                        else {
                            // Streaming path: without server metadata the question fails,
                            // otherwise its content is downloaded into memory and not saved.
                            if (offlineCounterpart == null)
                                onDownloadFailure(listOf(QuizQuestionId(it.id)))
                            else {
                                onDownloadSuccess(
                                    QuizQuestionId(offlineCounterpart.id),
                                    downloadQuizContentFromMeta(offlineCounterpart),
                                    false
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure, including a missing kit file, is reported for this one
                        // question and the loop goes on to the next.
                        Timber.e(e)
                        Sentry.addBreadcrumb(Breadcrumb.error(e.toString()))
                        onDownloadFailure(listOf(QuizQuestionId(it.id)))
                    }
                }
            }
        }
    }


    /**
     * Deletes the directory of every old question entity and clears its stored file, 300 ids at a
     * time; for example, 650 ids give 300, 300 and 50.
     */
    suspend fun removeOldQuestions() {
        withContext(Dispatchers.IO) {
            val questionIds = offlineDao.getAllQuestionEntities()
                .chunked(300)
            questionIds.forEach { chunk ->
                chunk.forEach { questionEntity ->
                    val questionDir = getQuizDirectory(questionEntity.id, create = false)
                    // With create false the lookup made no folder, so questions never stored are
                    // skipped; deleteRecursively removes the kit together with its directory.
                    if (questionDir.exists() && questionDir.isDirectory) {
                        questionDir.deleteRecursively()
                    }
                }
                // The rows stay, since their quizzes still list them; without a file they stream
                // again.
                chunk.forEach { questionEntity ->
                    quizDao.updateQuizQuestion(questionEntity.id) { it.copy(file = null) }
                }
            }
        }
    }
}
/**
 * Success callbacks run while the manager's mutex is held, so a slow callback holds up the next
 * question or interlude fetch.
 */
typealias QuizInterludeRequestCallback = (metaData: QuizInterludeMetaData, content: ByteArray) -> Unit
typealias QuizInterludeFailureCallback = () -> Unit
typealias QuizQuestionsSuccessCallback = (id: QuizQuestionId, kit: ByteArray, isFree: Boolean) -> Unit
typealias QuizQuestionsFailureCallback = (ids: List<QuizQuestionId>) -> Unit
