/*
 * Writes every entry received from LogReporter.channel to the log file, one at a time and in
 * order, until the channel closes.
 */
package com.syvitro.android_shared.shared_logger

internal suspend fun logEntriesLoop() {
    for (e in LogReporter.channel) {
        addToLogFile(e)
    }
}
