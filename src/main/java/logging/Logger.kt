package logging

import android.util.Log

import java.util.concurrent.CancellationException

import unnamed.LogSetup

/**
 * App-wide logging facade over the shared logger (Timber, Sentry and log-file sinks). Plain lines
 * and debug/warning throwables are written at info level; errors are reported with their
 * throwable, and a message-only error is wrapped in an Exception built from the message.
 */
object Logger {
    val instance: Logger
        get() = this

    private val logger
        get() = LogSetup.timberAndReporterLogger

    fun log(message: String) = logger.logInfo(message)

    fun log(throwable: Throwable) = logger.logInfo(Log.getStackTraceString(throwable))

    fun d(message: String) = logger.logInfo(message)

    fun d(throwable: Throwable) = log(throwable)

    fun debug(message: String) = logger.logInfo(message)

    fun verbose(message: String) = logger.logInfo(message)

    fun info(message: String) = logger.logInfo(message)

    fun warn(message: String) = logger.logInfo(message)

    fun warn(throwable: Throwable) = log(throwable)

    fun warning(throwable: Throwable) = log(throwable)

    fun error(message: String) = logger.logError(Exception(message), message)

    fun error(throwable: Throwable) = logger.logError(throwable, throwable.toString())

    fun logError(throwable: Throwable) = error(throwable)

    fun exception(throwable: Throwable) = error(throwable)

    fun logException(throwable: Throwable) = error(throwable)

    fun report(throwable: Throwable) = error(throwable)

    /**
     * Cancellation is normal coroutine control flow, so it is recorded as a plain line.
     */
    fun logCancellation(exception: CancellationException) = logger.logInfo("cancelled: $exception")
}
