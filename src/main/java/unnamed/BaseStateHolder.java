/*
 * Abstract type with no members; subclasses share only the type itself.
 */
package unnamed;

public abstract class BaseStateHolder {
}
