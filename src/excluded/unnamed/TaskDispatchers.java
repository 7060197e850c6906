/*
 * Holds one static PolicyConfig built from 1 and a DispatcherFactory of 23.
 */
package unnamed;

public abstract class TaskDispatchers {
    public static final PolicyConfig dispatcher =
            new PolicyConfig(1, new DispatcherFactory(23));
}
