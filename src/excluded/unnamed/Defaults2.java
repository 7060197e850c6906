/*
 * Exposes NONE, an int constant fixed at zero when the class loads.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int NONE;

    static {
        new IntHolder(0);
        NONE = 0;
    }
}
