package unnamed;

/**
 * Destination of log messages.
 */
public interface LogSink {
    void log(LogMessage message);
}
