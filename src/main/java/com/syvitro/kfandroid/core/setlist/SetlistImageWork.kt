/*
 * A WorkManager coroutine worker that reads the setlists through a DAO supplied by Koin, and
 * reports success, or failure if reading them throws.
 */
package com.syvitro.kfandroid.core.setlist

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.syvitro.kfandroid.database.dao.setlist.SetlistDao_Impl

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SetlistImageWork(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params),
    KoinComponent {
    /**
     * Koin resolves this lazily on first access at the read, so a missing binding throws inside
     * the try and becomes a failure.
     */
    private val setlistDao: SetlistDao_Impl by inject()

    override suspend fun doWork(): Result {
        return try {
            val setlists = setlistDao.getAllSetlists()
            // The setlists are only walked through; no per-item work is done.
            for (setlist in setlists) {
            }
            Result.success()
        } catch (e: Exception) {
            // Returning failure rather than retry means WorkManager does not reschedule this run.
            Result.failure()
        }
    }
}
