package unnamed;

import android.os.Build;

/**
 * Runs extension-version lookups once, at class load, on devices at SDK 30 or above.
 */
public abstract class SdkVersionFlags {
    public static final int NONE = 0;

    // Queries the extension version of several SDK levels; the results are not kept
    static {
        // Each lookup is guarded by the same SDK 30 check, so older devices skip all four.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            SdkExtensionsCompat.getExtensionVersion(30);
        }
        if (sdkInt >= 30) {
            SdkExtensionsCompat.getExtensionVersion(31);
        }
        if (sdkInt >= 30) {
            SdkExtensionsCompat.getExtensionVersion(33);
        }
        if (sdkInt >= 30) {
            SdkExtensionsCompat.getExtensionVersion(1000000);
        }
    }
}
