/*
 * Copies the value and name out of a LockTrace, casting them to ProductDetails and String.
 */
package unnamed;

public final class NamedValue2 {


    public final ProductDetails value;
    public final String name;

    public NamedValue2(LockTrace properties) {
        this.value = (ProductDetails) properties.value;
        this.name = (String) properties.name;
    }
}
