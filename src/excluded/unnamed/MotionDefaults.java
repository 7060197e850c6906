/*
 * Holds shared default spring-based and tween animation configurations, each created once when the
 * class loads.
 */
package unnamed;

public abstract class MotionDefaults {
  public static final PolicyConfig DefaultSpring;
  public static final TweenConfig DefaultTween;

  static {
    SpringConfig parse = new SpringConfig(1);
    DefaultSpring = new PolicyConfig(1, parse);
    DefaultTween = new TweenConfig(7);
  }
}
