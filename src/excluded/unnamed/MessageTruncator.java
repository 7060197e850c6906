/*
 * Caps a text at 16000 characters, preferring to cut at a newline, and marks cut text with a
 * truncated suffix.
 */
package unnamed;

public final class MessageTruncator {
    public final SessionClock backend;

    public MessageTruncator(SessionClock backend) {
        this.backend = backend;
    }

    public static String truncate(String source) {
        if (source.length() > 16000) {
            int lastIndexOfChar = StringSplitterKt.lastIndexOfChar(source, '\n', 16000, 4);
            // A result of 0 or below means no usable newline, so the cut falls at exactly 16000
            // characters.
            if (lastIndexOfChar <= 0) {
                lastIndexOfChar = 16000;
            }
            source = source.substring(0, lastIndexOfChar).concat("\n... (truncated)");
        }
        return source;
    }
}
