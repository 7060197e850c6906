/*
 * Shared Options built with 10 and false; its value is created only when Platform reports support,
 * and is null otherwise.
 */
package unnamed;

public final class DefaultOptions {
    public static final Options defaultConfig;

    static {
        Options config = new Options(10, false);
        config.value = Platform.isSupported() ? config.create() : null;
        defaultConfig = config;
    }
}
