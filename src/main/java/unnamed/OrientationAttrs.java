/*
 * Holds a one-entry attribute array with android.R.attr.orientation, for styled-attribute lookups.
 */
package unnamed;

public abstract class OrientationAttrs {
    public static final int[] ATTRS = {android.R.attr.orientation};
}
