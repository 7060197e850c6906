/*
 * Callback that turns an arbitrary object into a FutureResult.
 */
package unnamed;

public interface ResultMapper {
    FutureResult apply(Object object);
}
