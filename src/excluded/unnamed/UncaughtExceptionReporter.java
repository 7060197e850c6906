/*
 * Handles uncaught exceptions by logging them and sending the thread name and stack-trace text to
 * the crash reporter. It then passes FlushRequest.INSTANCE through the reporter and hands the
 * exception to the previous handler, if there is one. Failures while logging or flushing are
 * swallowed. If sending the report throws, the flush is skipped and the previous handler is called
 * at once.
 */
package unnamed;

public final class UncaughtExceptionReporter implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final io.ellarix.sdk.core.b crashReporter;
    public final Logger2 logger;

    public UncaughtExceptionReporter(Thread.UncaughtExceptionHandler defaultHandler, io.ellarix.sdk.core.b crashReporter, Logger2 logger) {
        // crashReporter and logger must be non-null; defaultHandler may be null, and then the
        // exception goes no further.
        crashReporter.getClass();
        logger.getClass();
        this.defaultHandler = defaultHandler;
        this.crashReporter = crashReporter;
        this.logger = logger;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        io.ellarix.sdk.core.b ellarixCore = this.crashReporter;

        thread.getClass();
        throwable.getClass();
        try {
            this.logger.logError(throwable, "Unhandled exception: " + throwable);
        } catch (Throwable throwable2) {
        }
        try {
            String string = thread.getName();
            string.getClass();
            ellarixCore.q(string, CloseableUtil.stackTraceToString(throwable));
        } catch (Throwable throwable3) {
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, throwable);
                return;
            }
            return;
        }

        try {
            ellarixCore.b_2.q.b(FlushRequest.INSTANCE);
        } catch (Throwable throwable7) {
        }
        if (uncaughtExceptionHandler == null) {
            return;
        }
        uncaughtExceptionHandler.uncaughtException(thread, throwable);
    }
}
