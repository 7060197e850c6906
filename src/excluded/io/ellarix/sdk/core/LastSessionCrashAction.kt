/*
 * Holds a crash id and report until run() passes both to the scheduler.
 */
package io.ellarix.sdk.core

class LastSessionCrashAction(private val scheduler: ReportScheduler, private val crashId: String, private val report: SessionInfo) {
  suspend fun run() {
    scheduler.sendLastCrashReport(crashId, report)
  }
}
