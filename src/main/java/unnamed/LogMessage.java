package unnamed;

/**
 * One message handed to every sink: where it was logged (the tag) and its text.
 */
public class LogMessage {
    public final String location;
    public final String message;

    public LogMessage(String location, String message) {
        this.location = location;
        this.message = message;
    }

    public final String location() {
        return this.location;
    }

    public final String message() {
        return this.message;
    }
}
