/*
 * Holds the shared Kotlin empty set instance in a final field.
 */
package unnamed;

import kotlin.collections.EmptySet;

public final class EmptySetHolder {
    public final EmptySet emptySet;

    public EmptySetHolder() {
        this.emptySet = EmptySet.INSTANCE;
    }
}
