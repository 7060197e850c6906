/*
 * Holds one static PolicyConfig that all callers read through DEFAULT_CONFIG.
 */
package unnamed;

public abstract class DefaultConfig {

    public static final PolicyConfig DEFAULT_CONFIG = new PolicyConfig(1, new ConfigOptions(25));
}
