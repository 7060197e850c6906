/*
 * Single-method interface that hands out a RootScope through getScope.
 */
package unnamed;

public interface DimensionsProvider {
    RootScope getScope();
}
