package unnamed;

/**
 * String building shared by the id types' toString.
 */
public final class KeyValueFormatter {
    private KeyValueFormatter() {
    }

    /**
     * For (5, "SetlistId(value=", ")") this yields "SetlistId(value=5)".
     */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
