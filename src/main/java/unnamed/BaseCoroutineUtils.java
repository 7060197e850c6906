/*
 * Declares an empty abstract base type with no members.
 */
package unnamed;

public abstract class BaseCoroutineUtils {
}
