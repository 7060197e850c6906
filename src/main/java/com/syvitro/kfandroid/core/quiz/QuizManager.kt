/*
 * Keeps quizzes and quiz fail resources stored on the device in step with the quiz API. The quiz
 * flows first compare server checksums (meta) with stored rows, then re-fetch the differing
 * quizzes through syncQuizList before returning database flows. syncFullQuizList does the same for
 * the whole catalogue and also deletes quizzes the server no longer lists. The fail resource path
 * downloads files into a lazily resolved cache directory, then prunes stored fail rows and files
 * whose names are not in the given list.
 */
package com.syvitro.kfandroid.core.quiz

import android.content.Context
import androidx.room.util.performSuspending
import com.syvitro.kfandroid.core.download.quiz.QuizDownloadManager
import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import com.syvitro.kfandroid.core.offline.OfflineSyncHandler
import com.syvitro.kfandroid.core.session.sync.SessionResourcesSyncer
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.quiz.QuizId
import com.syvitro.kfandroid.data.model.session.SessionFileType
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl
import com.syvitro.kfandroid.database.dao.quiz.QuizDao
import io.sentry.Sentry
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Semaphore
import unnamed.QuizFailWriteTask
import kotlin.coroutines.CoroutineContext
import unnamed.QuizFailDao
import unnamed.QuizData
import unnamed.QuizChecksum
import unnamed.QuizFail
import unnamed.OrderedQuizListFlow
import unnamed.QuizQuestionData
import unnamed.JoinedList
import unnamed.QuizSongApi
import unnamed.QuizSource
import unnamed.SessionFile
import unnamed.TransactionBlock

/**
 * Quiz data management connecting API fetches to database and media resource downloads.
 */
class QuizManager internal constructor(
    context: Context,
    private val api: QuizSource,
    private val offlineSyncHandler: OfflineSyncHandler,
    private val quizDownloader: QuizDownloadManager,
    private val offlineDao: OfflineDaoImpl,
    private val quizDao: QuizDao,
    private val quizFailDao: QuizFailDao,
    private val songApi: QuizSongApi,
    private val coroutineContext: CoroutineContext,
    private val networkMonitor: NetworkStateMonitor
) {
    private val rateLimiter = Semaphore(30, 0)

    /**
     * Resolved on first use, so the context's filesDir is only read when a fail resource is first
     * synced or cleared.
     */
    private val cacheDirectory: File by lazy { context.filesDir.resolve(SessionFileType.QUIZ_NO_ANSWER.serializedName) }

    /**
     * Downloads the resources of quiz failures, then removes the ones no longer listed.
     */
    suspend fun downloadQuizFailResources(quizList: List<SessionFile>) {
        // The first lambda finds the stored file of an already known fail by name, and the second
        // records each downloaded file with its name, path, md5 and size.
        SessionResourcesSyncer(
            coroutineContext,
            this.cacheDirectory,
            songApi,
            { name -> quizFailDao.getQuizFail(name)?.file?.let { File(it) } },
            { file, sessionFile -> quizFailDao.insertQuizFail(QuizFail(sessionFile.name, file.path, sessionFile.md5, sessionFile.filesize.toLong())) },
        ).syncResources(quizList)
        // Runs after the download so that every name in quizList has its row before the others are
        // pruned.
        removeOutdatedFailResources(quizList)
    }

    /**
     * Drops every quiz fail resource of the cache directory with its stored entry (the cleanup
     * worker's cache clear); the files worker that runs after it downloads them again.
     */
    suspend fun clearCache() {
        // An empty list matches no stored name, so every fail row and its file is deleted.
        removeOutdatedFailResources(emptyList())
    }

    /**
     * Syncs the given quizzes locally and observes them from the database.
     */
    suspend fun getFlowableQuizList(
        quizList: List<QuizChecksum>,
        origin: Origin
    ): Flow<List<Quiz>> {
        // The sync runs before the flow is built, so the observed rows already hold the fetched
        // data.
        updateLocalQuizList(quizList)
        return quizDao.observeQuizzesByIds(ArrayList(quizList.map { it.id }), origin)
    }

    suspend fun getFullQuizChecksumList(): List<QuizChecksum> {
        return api.getQuizList(null, null)
            .list
            .map { it.toModel() }
    }

    /**
     * Returns a quiz from the database, syncing it from the API when it is missing.
     */
    suspend fun getQuiz(quizId: Int, origin: Origin): Quiz? {
        // If the API does not return this id, the second lookup is still null and that null is
        // returned.
        return quizDao.getQuiz(quizId, origin) ?: run {
            syncQuizList(listOf(QuizId(quizId)))
            return quizDao.getQuiz(quizId, origin)
        }
    }

    /**
     * Fetches the quiz list, syncs it locally and wraps the observed quizzes.
     */
    suspend fun getQuizListAsFlow(quizId: Int, origin: Origin): OrderedQuizListFlow {
        val quizList = api.getQuizList(quizId, 0).list
            .map { it.toModel() }
        updateLocalQuizList(quizList)
        // The flow is wrapped together with the API list, whose order is the server's, and this
        // manager.
        return OrderedQuizListFlow(
            quizDao.observeQuizzesByIds(ArrayList(quizList.map { it.id }), origin),
            quizList,
            this,
            origin
        )
    }

    /**
     * Syncs the given quizzes locally and observes them, keyed by id.
     */
    suspend fun getSyncedQuizList(
        quizList: ArrayList<QuizChecksum>,
        origin: Origin
    ): Flow<Map<QuizId, Quiz>> {
        updateLocalQuizList(quizList)
        // Identical consecutive lists are dropped before the map is built; if ids repeat, the last
        // quiz wins.
        return quizDao.observeQuizzesByIds(
                    ArrayList(quizList.map { it.id }),
                    origin
                )
            .distinctUntilChanged()
            .map { quizzes -> quizzes.associateBy { QuizId(it.id) } }
    }

    /**
     * Deletes stored fail entries, and their files, that are not in the given list.
     */
    suspend fun removeOutdatedFailResources(list: List<SessionFile>) {
        val roomDatabase = quizFailDao.db
        // Only the names count; a fail is kept when any entry in list has its name.
        val newFilesMap = list.associateBy { it.name }
        // A read-only call outside a transaction; its result is cast to the list of stored fails.
        val allOfflineFails = performSuspending(
            roomDatabase,
            true,
            false,
            TransactionBlock(10)
        ) as List<QuizFail>
        for (fail in allOfflineFails) {
            if (newFilesMap[fail.name] == null) {
                // The file is deleted before its row, and a fail without a path only loses its
                // row; the delete result is not checked.
                fail.file?.let { File(it).delete() }
                performSuspending(
                    roomDatabase,
                    false,
                    true,
                    QuizFailWriteTask(quizFailDao, fail, 0)
                )
            }
        }
    }

    /**
     * Fully reconciles local stored items with cloud references.
     */
    suspend fun syncFullQuizList() {
        // Finished in the finally block, so early returns and exceptions still close the
        // transaction.
        val transaction = Sentry.startTransaction(
            "sync_full_quiz_list",
            "task"
        )
        try {
            val fullChecksumList = getFullQuizChecksumList()
            val fullChecksumMap = fullChecksumList.associateBy { QuizId(it.id) }
            val fullQuizList = quizDao.getFullQuizList()

            val toDelete = ArrayList<QuizId>()
            val toUpdate = arrayListOf<QuizId>()

            // Example: stored ids 1, 2 and 3; the server lists 2 with the same meta and 3 with a
            // new meta, so 1 goes to toDelete, 3 to toUpdate, and 2 is left alone.
            fullQuizList.forEach {
                val checksum = fullChecksumMap[QuizId(it.id)]
                if (checksum == null) {
                    toDelete.add(QuizId(it.id))
                } else if (checksum.meta != it.meta) {
                    toUpdate.add(QuizId(it.id))
                }
            }

            if (toDelete.isNotEmpty()) {
                // The offline handler is given plain int ids before the rows are cleared.
                offlineSyncHandler.deleteQuiz(toDelete.map { it.value })
                quizDao.clearQuiz(toDelete)
            }

            // Returning inside try still runs the finally block.
            if (toUpdate.isEmpty()) return

            syncQuizList(toUpdate)
            // Favorites of each updated quiz are removed only after its new data is stored.
            toUpdate.forEach { id ->
                offlineDao.removeFavorites(id.value)
            }
        } finally {
            transaction.finish()
        }
    }

    /**
     * Downloads server details and inserts them locally.
     */
    suspend fun syncQuizList(toSync: Collection<QuizId>) {
        // Avoids an API request with an empty id list.
        if (toSync.isEmpty()) return

        val quizzesRequest = api.getQuizInfo(
            JoinedList(toSync.map { it.value })
        )

        quizzesRequest.list.forEach {
            quizDao.updateQuiz(
                QuizData(
                    it.id,
                    it.title,
                    it.details,
                    it.meta,
                    Image(it.image.id),
                    it.isFree,
                    it.isExplicit
                ),
                it.questions.map { question ->
                    QuizQuestionData(
                        question.id,
                        question.isExplicit,
                        question.duration
                    )
                } as ArrayList<QuizQuestionData>
            )
        }
        // Runs once, after every returned quiz has been written.
        quizDownloader.removeOldQuestions()
        performSuspending(
            quizDao.database,
            false,
            true,
            TransactionBlock(8)
        )
    }

    /**
     * Syncs, in chunks of 500, the quizzes whose local meta differs from the given checksums.
     */
    suspend fun updateLocalQuizList(list: List<QuizChecksum>) {
        // Example: 1200 checksums are read in chunks of 500, 500 and 200. If 700 of them differ,
        // syncQuizList gets 500 ids and then 200.
        val toSyncId = ArrayList<QuizId>()
        list.chunked(500).forEach {
            val quizMap = quizDao.getQuizList(ArrayList(it.map { it.id })).associateBy { QuizId(it.id) }
            it.forEach { check ->
                val quiz = quizMap[QuizId(check.id)]
                // A quiz that is not stored gives a null meta, so it counts as differing and is
                // fetched.
                if (quiz?.meta != check.meta) {
                    toSyncId.add(QuizId(check.id))
                }
            }
        }
        if (toSyncId.isEmpty()) {
            return
        }
        toSyncId.chunked(500).forEach {
            syncQuizList(it)
        }
    }
}
