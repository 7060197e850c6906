/*
 * Holds one shared default constant, taken from k04.h.
 */
package unnamed;

public abstract class Defaults3 {
    public static final k04 DEFAULT_VALUE = k04.h;
}
