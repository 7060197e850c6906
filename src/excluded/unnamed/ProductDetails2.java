/*
 * Serializable product detail holding a price, label and description, filled by a constructor
 * whose bit mask marks which values were supplied.
 */
package unnamed;

@KSerializable
public final class ProductDetails2 extends BaseProductDetails {

    public static final ProductDetails2Companion Companion = new ProductDetails2Companion();

    public final String description;
    public final Double price;
    public final String label;

    /**
     * Bit 1 keeps the price, bit 2 the label, bit 4 the description; absent ones become 0.0, an
     * empty label and null. For example mask 5 keeps d and str2 and leaves the label empty.
     */
    public ProductDetails2(int i, Double d, String str, String str2) {
        price = (i & 1) == 0 ? Double.valueOf(0.0) : d;
        if ((i & 2) == 0) {
            this.label = "";
        } else {
            this.label = str;
        }
        if ((i & 4) == 0) {
            this.description = null;
        } else {
            this.description = str2;
        }
    }
}
