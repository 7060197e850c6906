/*
 * Holds one static PolicyConfig built from 1 and a HolderFactory of 2.
 */
package unnamed;

public abstract class ExecutorHolder {
    public static final PolicyConfig executor =
            new PolicyConfig(1, new HolderFactory(2));
}
