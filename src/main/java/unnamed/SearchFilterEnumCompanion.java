/*
 * Companion whose serializer() returns the shared SearchFilterEnumSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SearchFilterEnumCompanion {
    public final KSerializer serializer() {
        return SearchFilterEnumSerializer.INSTANCE;
    }
}
