/*
 * Supplies CrashReportSerializer.INSTANCE as the KSerializer on each serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProfileCompanion {
    public final KSerializer serializer() {
        return CrashReportSerializer.INSTANCE;
    }
}
