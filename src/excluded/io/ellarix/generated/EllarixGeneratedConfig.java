/*
 * Turns build-time settings into static constants and hands them to EllarixConfigRegistry,
 * followed by a boot-mode call. The API key and version are kept only as XOR-encoded byte arrays.
 * decode rebuilds them as strings: once for registration, on every call to fetchApiKey and
 * fetchVersion, and through the Lazy delegates read by getApiKey and getVersion. The remaining
 * getters return the constants unchanged.
 */
package io.ellarix.generated;

import io.ellarix.sdk.EllarixConfigRegistry;

import kotlin.LazyKt;

import unnamed.ErrorReporter;
import unnamed.IndexedLambda;
import unnamed.Lazy;

/**
 * Holds the build-time configuration for this app; the static initializer registers it with
 * EllarixConfigRegistry on first class load.
 */
public final class EllarixGeneratedConfig {
    /**
     * This field initializer runs before the static block because static initializers execute in
     * textual order. The block calls INSTANCE.decode, so it would hit a NullPointerException if
     * this line came after it.
     */
    public static final EllarixGeneratedConfig INSTANCE = new EllarixGeneratedConfig();
    public static final int $stable;
    private static final String appId;
    private static final Lazy apiKeyDelegate;
    /**
     * The class fields hold only the encoded form of the key; a readable string exists only where
     * decode is called.
     */
    private static final byte[] apiKeyBytes;
    private static final Lazy versionDelegate;

    private static final byte[] versionBytes;
    private static final String applicationPackageName;
    private static final String buildConfigPackageName;
    private static final String buildId;
    private static final String configuredSite;
    private static final String flavor;

    static {
        appId = "YOUR_APP_ID";
        apiKeyDelegate = LazyKt.lazy(new IndexedLambda(20));
        // XOR-encoded API key (mask 0x4b)
        apiKeyBytes = new byte[]{/* encoded API key */};
        versionDelegate = LazyKt.lazy(new IndexedLambda(21));
        versionBytes = new byte[]{126, 101, 121, 121, 101, 122};
        applicationPackageName = "com.syvitro.kfandroid";
        buildConfigPackageName = "com.syvitro.kfandroid";
        buildId = "019ffc09-db4e-7900-9b63-e7ac35f8e768";
        configuredSite = null;
        flavor = null;
        // Any Throwable is reported rather than rethrown. An exception escaping a static
        // initializer would raise ExceptionInInitializerError and leave the class unusable for the
        // rest of the process.
        try {
            EllarixConfigRegistry.INSTANCE.register(
                INSTANCE.decode(apiKeyBytes),
                INSTANCE.decode(versionBytes),
                appId,
                applicationPackageName,
                configuredSite,
                flavor,
                buildConfigPackageName,
                buildId,
                Boolean.TRUE
            );
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
        // This is a separate try so that boot mode is still registered when the register call
        // above failed.
        try {
            EllarixConfigRegistry.INSTANCE.registerBootMode(true, false, false);
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
        $stable = 8;
    }

    private EllarixGeneratedConfig() {
    }

    /**
     * Decodes apiKeyBytes afresh on every call instead of reading apiKeyDelegate, so each call
     * builds a new String.
     */
    public static String fetchApiKey() {
        return apiKeyDelegateValue();
    }

    public static String fetchVersion() {
        return versionDelegateValue();
    }

    public final String getAppId() {
        return appId;
    }

    public final String getApiKey() {
        return (String) apiKeyDelegate.getValue();
    }

    public final String getVersion() {
        return (String) versionDelegate.getValue();
    }

    public final String getApplicationPackageName() {
        return applicationPackageName;
    }

    public final String getBuildConfigPackageName() {
        return buildConfigPackageName;
    }

    public final String getBuildId() {
        return buildId;
    }

    public final String getConfiguredSite() {
        return configuredSite;
    }

    public final String getFlavor() {
        return flavor;
    }

    /**
     * Produces one char per byte. The & 255 undoes sign extension: byte -1 widens to int -1, XOR
     * 75 gives -76, and & 255 turns that into 180 (char U+00B4) rather than a negative value.
     */
    private final String decode(byte[] encoded) {
        int mask = 75;
        StringBuilder value = new StringBuilder(encoded.length);
        int index = 0;
        while (index < encoded.length) {
            value.append((char) ((encoded[index] ^ mask) & 255));
            index++;
        }
        return value.toString();
    }

    /**
     * The body is empty. Reaching it through INSTANCE already forces class initialization, which
     * runs the registration in the static block.
     */
    public final void ensureInitialized() {
    }

    private static final String apiKeyDelegateValue() {
        return INSTANCE.decode(apiKeyBytes);
    }

    private static final String versionDelegateValue() {
        return INSTANCE.decode(versionBytes);
    }
}
