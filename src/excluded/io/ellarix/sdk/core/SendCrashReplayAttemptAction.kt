/*
 * Makes one send attempt of a crash payload, rechecking the scheduler's pause flag and consent
 * state on each run before handing events, session and key to the configured callback.
 */
package io.ellarix.sdk.core

import io.ellarix.sdk.config.ConsentState
import java.util.concurrent.CancellationException

internal class SendCrashReplayAttemptAction(private val scheduler: ReportScheduler, private val payload: CrashPayload) {
  // Cancels the attempt when reporting was paused or consent withdrawn while retrying
  suspend fun run() = if (scheduler.paused ||
    scheduler.consent.state == ConsentState.PENDING || scheduler.consent.state == ConsentState.NOT_GRANTED) {
    scheduler.logger.d("[Crash] in-flight send aborted — paused=${scheduler.paused} consent=${scheduler.consent.state}")
    // Throwing a CancellationException lets coroutine callers treat the abort as cancellation, not
    // failure.
    throw CancellationException("[Crash] consent gate revoked mid-retry — paused=${scheduler.paused} consent=${scheduler.consent.state}")
  } else {
    scheduler.config.onSendCrashReport(
      events = payload.events, crashReport = payload.session, reportId = payload.key
    )
  }
}
