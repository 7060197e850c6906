/*
 * Holds one shared state object that wraps Boolean.TRUE for reuse.
 */
package unnamed;

public abstract class ConstantStates {
    public static final CollectionInfoCompat TrueState = new CollectionInfoCompat(Boolean.TRUE);
}
