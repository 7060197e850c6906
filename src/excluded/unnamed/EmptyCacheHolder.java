/*
 * Holds one shared PolicyConfig, built once from fixed arguments.
 */
package unnamed;

public abstract class EmptyCacheHolder {
    public static final PolicyConfig emptyCache = new PolicyConfig(1, new ConfigOptions(4));
}
