/*
 * Holds one shared default PolicyConfig, built once on class load.
 */
package unnamed;

public abstract class AnimationDefaults {
  public static final PolicyConfig DEFAULT;

  static {
    ConfigOptions parse = new ConfigOptions(20);
    DEFAULT = new PolicyConfig(0, parse);
  }
}
