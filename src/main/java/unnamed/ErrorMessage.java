package unnamed;

/**
 * Carries a non-null error message.
 */
public final class ErrorMessage {
    public final String message;

    public ErrorMessage(String message) {
        super();
        message.getClass();
        this.message = message;
    }
}
