/*
 * Reads Android system properties through reflection on android.os.SystemProperties and turns
 * empty results into null.
 */
package unnamed;

import java.lang.reflect.Method;

import timber.log.Timber;

public final class SystemPropertyReader implements PropertyReader {

    // Reads a value from android.os.SystemProperties via reflection; null when it is empty or cannot be read.
    public static String getSystemProperty(String key) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method method = systemProperties.getMethod("get", String.class);
            method.getClass();
            // get is static, so invoke ignores its receiver argument; the Class object only fills
            // that slot.
            Object invoke = method.invoke(systemProperties, key);
            if (invoke != null) {
                String obj = invoke.toString();
                if (obj != null && obj.length() > 0) {
                    return obj;
                }
            }
            return null;
        } catch (Exception unused) {
            Timber.d("Unable to read SystemProperty");
            return null;
        }
    }
}
