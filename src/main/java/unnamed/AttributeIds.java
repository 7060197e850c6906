/*
 * Holds a fixed array of four attribute resource ids.
 */
package unnamed;

public abstract class AttributeIds {
    public static final int[] attrs = {2130969447, 2130969448, 2130969449, 2130969450};
}
