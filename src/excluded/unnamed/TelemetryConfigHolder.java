/*
 * The static initializer builds a RootTelemetryConfiguration and discards it; the instance field
 * starts null.
 */
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigHolder {
    public static TelemetryConfigHolder instance;

    static {
        new RootTelemetryConfiguration(0, false, false, 0, 0);
    }
}
