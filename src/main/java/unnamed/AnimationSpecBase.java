/*
 * Declares an empty abstract type with no fields or methods, usable only as a supertype.
 */
package unnamed;

public abstract class AnimationSpecBase {
}
