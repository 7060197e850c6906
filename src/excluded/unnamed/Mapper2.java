/*
 * Declares a one-argument mapping, plus a variant that also receives a LazyHolder.
 */
package unnamed;

public interface Mapper2 {
    Object map(Object obj);

    Object mapWith(LazyHolder lazyHolder, Object obj);
}
