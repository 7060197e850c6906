/*
 * Defines a zero default int and builds one Marker(0) when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final int DEFAULT_VALUE_INT;

    static {
        DEFAULT_VALUE_INT = 0;
        new Marker(0);
    }
}
