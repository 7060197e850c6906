/*
 * Holds one shared PolicyConfig instance, created once when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {
   public static final PolicyConfig defaultCache = new PolicyConfig(1, new ObjectProvider(3));
}
