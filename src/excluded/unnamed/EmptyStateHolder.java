/*
 * Holds one ScreenState, built once at class load from five identical factory calls and a false
 * flag.
 */
package unnamed;

public abstract class EmptyStateHolder {
    public static final ScreenState EMPTY_STATE;

    static {
        EMPTY_STATE = new ScreenState(kotlin.collections.b.e0(), kotlin.collections.b.e0(), kotlin.collections.b.e0(), kotlin.collections.b.e0(), kotlin.collections.b.e0(), false);
    }
}
