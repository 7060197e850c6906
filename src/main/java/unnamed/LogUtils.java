package unnamed;

/**
 * Logger entry points. Callers write plain lines through the static log helper.
 */
public interface LogUtils {
    /**
     * The app's default logger (LogSetup.logger), for callers that reach it through this interface.
     */
    com.syvitro.android_shared.shared_logger.data.CompositeLogger logger = LogSetup.logger;

    void logError(Throwable throwable, String message);

    void logInfo(String message);

    /**
     * A plain log line is recorded at info level.
     */
    static void log(LogUtils logger, String message) {
        logger.logInfo(message);
    }
}
