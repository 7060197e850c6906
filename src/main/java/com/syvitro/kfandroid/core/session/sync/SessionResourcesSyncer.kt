/*
 * Downloads session files into one directory with at most ten transfers running at once, skipping
 * files whose local copy already matches the expected MD5. syncResources takes a semaphore permit
 * before launching each async job, and syncFile hands that permit back in its finally block, so
 * errors never leak permits.
 */
package com.syvitro.kfandroid.core.session.sync

import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import okio.sink
import timber.log.Timber
import unnamed.QuizSongApi
import unnamed.SessionFile
import unnamed.computeFileMd5

class SessionResourcesSyncer(
    private val scope: CoroutineContext,
    private val directory: File,
    private val downloader: QuizSongApi,
    private val fileResolver: suspend (String) -> File?,
    private val resourceProcessor: suspend (File, SessionFile) -> Unit,
) {

    suspend fun syncResources(sessionFiles: List<SessionFile>) {
        val limiter = Semaphore(10)

        withContext(scope) {
            directory.mkdirs()
            // Acquiring before async, rather than inside it, suspends this loop while ten
            // downloads are in flight.
            sessionFiles.map { file ->
                limiter.acquire()
                async(scope) {
                    syncFile(file, limiter)
                }
            }.awaitAll()
        }
    }

    private suspend fun syncFile(file: SessionFile, limiter: Semaphore) {
        try {
            val localFile = fileResolver(file.name)
            // Only download when the local copy is missing or its checksum differs
            if (localFile?.computeFileMd5() != file.md5) {
                val destination = File(directory, file.name)
                if (!isInsideDirectory(destination)) {
                    Timber.e("Invalid file name :  " + file.name)
                    return
                }
                if (destination.exists()) {
                    destination.delete()
                }
                val dlResult = downloader.requestUrl(file.link)
                // A failed response leaves nothing at the destination, since it was deleted above,
                // and skips processing.
                if (!dlResult.isSuccessful) return
                destination.sink().use { sink -> dlResult.body()?.source()?.use { it.readAll(sink) } }
                resourceProcessor(destination, file)
            }
        } catch (e: Exception) {
            // Errors are logged and swallowed so one failed file does not make awaitAll fail the
            // whole sync.
            Timber.e(e, "Error downloading file :  " + file.name)
        } finally {
            limiter.release()
        }
    }

    private fun isInsideDirectory(target: File): Boolean {
        // The trailing separator keeps a sibling such as "/data/files2" from passing as inside
        // "/data/files".
        val basePath = directory.canonicalPath.trimEnd(File.separatorChar) + File.separator
        return target.canonicalPath.startsWith(basePath)
    }
}
