package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Describes the hardware the app runs on, for the start of the log file.
 */
public final class DeviceIdentity {
    private DeviceIdentity() {
    }

    public static String hardwareIdentity(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " (device=" + Build.DEVICE + ", hardware=" + Build.HARDWARE
                + ", board=" + Build.BOARD + ") Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT
                + ") app=" + context.getPackageName();
    }
}
