package util;

/**
 * Helpers shared by the hand-written data classes' hashCode and toString.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /**
     * Folds one string into a running hash: (hash + value.hashCode()) * factor.
     */
    public static int hashString(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds one int into a running hash: (hash + Integer.hashCode(value)) * factor.
     */
    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /**
     * Starts a toString builder: first, value1, middle, value2, last, appended in that order.
     */
    public static StringBuilder startBuilder(String first, Object value1, String middle, Object value2, String last) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(value1);
        sb.append(middle);
        sb.append(value2);
        sb.append(last);
        return sb;
    }

    /**
     * Appends the value and the closing text, then returns the whole string.
     */
    public static String appendAndClose(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
