/*
 * Builds one shared PolicyConfig when the class loads, from the value 1 and an ObjectProvider made
 * with 10.
 */
package unnamed;

public abstract class DefaultConfigHolder {
    public static final PolicyConfig DEFAULT_CONFIG;

    static {
        ObjectProvider provider = new ObjectProvider(10);
        DEFAULT_CONFIG = new PolicyConfig(1, provider);
    }
}
