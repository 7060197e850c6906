/*
 * Copies a Pair's two components into String fields; non-String components fail the cast.
 */
package unnamed;

public final class Product {
    public final String first;
    public final String second;

    public Product(androidx.core.util.Pair lock) {
        this.first = (String) lock.first;
        this.second = (String) lock.second;
    }
}
