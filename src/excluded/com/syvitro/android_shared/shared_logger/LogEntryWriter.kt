/*
 * Appends one log entry as a line to LogReporter.logFile on the IO dispatcher, first replacing the
 * file with an empty one once it grows past the size limit.
 */
package com.syvitro.android_shared.shared_logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LogEntry
import java.io.BufferedWriter
import java.io.FileWriter

internal suspend fun addToLogFile(entry: LogEntry) {
    withContext(Dispatchers.IO) {
        val logFilePath = LogReporter.logFile
        // Delete log file if > 1 MB
        if (logFilePath.exists() && logFilePath.length() > 1048576) {
            logFilePath.delete()
            logFilePath.createNewFile()
        }

        BufferedWriter(FileWriter(logFilePath, true)).use { it.write("$entry\n") }
    }
}
