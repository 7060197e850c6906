/*
 * Interface with an accepts check on an object and an acquire method returning Object.
 */
package unnamed;

public interface ObjectPool {
    boolean accepts(Object obj);

    Object acquire();
}
