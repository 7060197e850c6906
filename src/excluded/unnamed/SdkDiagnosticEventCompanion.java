/*
 * Hands out the shared SdkDiagnosticSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SdkDiagnosticEventCompanion {
    public final KSerializer serializer() {
        return SdkDiagnosticSerializer.INSTANCE;
    }
}
