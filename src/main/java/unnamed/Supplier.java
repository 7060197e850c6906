/*
 * Interface with a single no-argument get() that returns an Object.
 */
package unnamed;

public interface Supplier {
   Object get();
}
