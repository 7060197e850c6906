package unnamed;

/**
 * Logger entry points. Callers write plain lines through the static log helper.
 */
public interface LogUtils {
    void logError(Throwable throwable, String message);

    void logInfo(String message);

    /**
     * A plain log line is recorded at info level.
     */
    static void log(LogUtils logger, String message) {
        logger.logInfo(message);
    }
}
