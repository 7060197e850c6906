/*
 * Process-wide log sink that appends timestamped lines to logs/log.txt in the app's files
 * directory. log() only enqueues entries on an unbounded channel. A single consumer coroutine on a
 * one-thread executor writes them in order. init must run first: it sets the directory the lazy
 * file paths read and starts that consumer, so entries queued earlier wait in the channel.
 */
package com.syvitro.android_shared.shared_logger.sink

import android.util.Log

import android.app.Application

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.ErrorLogMessage
import unnamed.DeviceIdentity
import logging.LogEntry
import unnamed.LogMessage
import unnamed.LogSink

object LogReporter: LogSink {
    private val scope = CoroutineScope(
        Executors.unconfigurableExecutorService(
            Executors.newScheduledThreadPool(1, Executors.defaultThreadFactory())
        ).asCoroutineDispatcher()
    )

    private lateinit var appFilesDir: File
    private lateinit var packageName: String
    private val logChannel = Channel<LogEntry>(
        capacity = Channel.UNLIMITED
    )

    fun init(androidApplication: Application) {
        appFilesDir = androidApplication.filesDir
        packageName = androidApplication.packageName

        scope.launch {
            for (consumeLog in logChannel) {
                addToLogFile(consumeLog)
            }
        }
        // catch hardware identity
        Log.i("System", "Hardware Identity: ${DeviceIdentity.hardwareIdentity(androidApplication)}")
        log(
            LogEntry(
                timeStamp = synchronized(dateFormat) { dateFormat.format(Date()) },
                level = "I",
                location = "System",
                message = "Hardware Identity: ${DeviceIdentity.hardwareIdentity(androidApplication)}"
            )
        )
    }

    override fun log(message: LogMessage) {
        // ErrorLogMessage messages are recorded at level E and all others at level I; a null
        // location becomes an empty string.
        when (message) {
            is ErrorLogMessage -> log(
                LogEntry(
                    timeStamp = synchronized(dateFormat) { dateFormat.format(Date()) },
                    level = "E",
                    location = message.location() ?: "",
                    message = message.message()
                )
            )

            else -> log(
                LogEntry(
                    timeStamp = synchronized(dateFormat) { dateFormat.format(Date()) },
                    level = "I",
                    location = message.location() ?: "",
                    message = message.message()
                )
            )
        }
    }

    private fun log(logEntry: LogEntry) {
        // With unlimited capacity, trySend fails only on a closed channel, so callers never block.
        logChannel.trySend(logEntry)
    }

    /**
     * Evaluated on the first write, after init; mkdirs creates the directory if it is missing.
     */
    private val logDirectory by lazy { File(appFilesDir, "logs").apply { mkdirs() } }
    private val logFile by lazy { File(logDirectory, "log.txt")}

    /**
     * SimpleDateFormat is not thread-safe, so every log call formats with this one shared
     * instance while holding its lock.
     */
    private val dateFormat = SimpleDateFormat(
        "yyyy-MM-dd - HH:mm:ss.SSS",
        Locale.getDefault()
    )

    private suspend fun addToLogFile(logEntry: LogEntry) {
        // runCatching swallows IO failures so the consumer loop survives; a failed entry is lost.
        runCatching {
            withContext(Dispatchers.IO) {
                // Size cap: once the file passes 1,048,576 bytes it is recreated empty before the
                // next append, so it holds about 1 MiB plus one entry at most.
                if (logFile.exists() && logFile.length() > 1_048_576L) {
                    logFile.delete()
                    logFile.createNewFile()
                }

                // Opens in append mode and closes the writer after each entry, so every line is
                // flushed before the next.
                BufferedWriter(FileWriter(logFile, true)).use { it.write(logEntry.toString() + "\n") }
            }
        }
    }
}
