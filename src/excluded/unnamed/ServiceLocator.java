/*
 * Builds one static PolicyConfig from 1 and ConfigOptions(0) when the class loads.
 */
package unnamed;

public abstract class ServiceLocator {
    public static final PolicyConfig service;

    static {
        ConfigOptions data = new ConfigOptions(0);
        service = new PolicyConfig(1, data);
    }
}
