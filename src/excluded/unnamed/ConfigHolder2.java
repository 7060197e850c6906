/*
 * Builds one shared PolicyConfig when the class initializes and exposes it as DEFAULT.
 */
package unnamed;

public abstract class ConfigHolder2 {
   public static final PolicyConfig DEFAULT;

   static {
      DefaultsProvider provider = new DefaultsProvider(25);
      DEFAULT = new PolicyConfig(1, provider);
   }
}
