package unnamed;

/**
 * Error message: a log message that also carries the throwable it reports.
 */
public final class ErrorLogMessage extends LogMessage {
    public final Throwable throwable;

    public ErrorLogMessage(String location, String message, Throwable throwable) {
        super(location, message);
        this.throwable = throwable;
    }
}
