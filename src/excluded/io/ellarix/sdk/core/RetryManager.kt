package io.ellarix.sdk.core

import kotlinx.coroutines.delay
import unnamed.ErrorReporter
import unnamed.Logger

/**
 * Retries an operation up to a bounded number of attempts,
 * on a fixed delay, whenever the outcome fails or fails its
 * shouldRetry predicate.
 */
internal class RetryManager(
    private val logger: Logger
) {

    /**
     * The validation pass is what decides success: a value that passes is returned at once, and a
     * thrown error or a rejected value uses up one attempt.
     */
    suspend fun <T> retryOnError(
        times: Int,
        delayMillis: Long,
        errorMessage: String,
        shouldRetry: (T) -> Boolean,
        block: suspend () -> T
    ): T {
        var attempt = 0
        var lastResult: Result<T>? = null

        // Keep retrying while the outcome has error or fails validation
        while (attempt < times) {
            val result = runAttempt(block)
            // With times = 3 and delayMillis = 30000, an operation that always fails runs 3 times
            // with two 30 s waits between attempts.
            if (result.isSuccess && shouldRetry(result.getOrThrow())) return result.getOrThrow()
            lastResult = result
            attempt++

            val reason = result.exceptionOrNull()?.let { error ->
                val kind = error::class.simpleName ?: "Unknown"
                "$kind: $error"
            } ?: "invalid result: '${result.getOrNull() ?: "null"}'"

            val resolution =
                if (attempt < times) "retrying in ${delayMillis}ms" else "no more retries"
            logger.info("$errorMessage - attempt $attempt $reason -> $resolution")

            // No delay follows the last attempt, so the final outcome returns right away.
            if (attempt < times) delay(delayMillis)
        }

        // Return the last outcome, throwing its error if it failed
        return checkNotNull(lastResult) { "retryOnError requires times >= 1, was $times" }.getOrThrow()
    }

    /**
     * Catches every Throwable, including CancellationException, and reports it before wrapping it
     * as a failure.
     */
    suspend fun <T> runAttempt(operation: suspend () -> T): Result<T> = try {
        Result.success(operation())
    } catch (error: Throwable) {
        ErrorReporter.report(error)
        Result.failure(error)
    }
}
