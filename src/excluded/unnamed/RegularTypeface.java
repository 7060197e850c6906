/*
 * Shared Regular instance, built by passing the value 16 to the base class.
 */
package unnamed;

public final class RegularTypeface extends Invalidator {
    public static final RegularTypeface Regular = new RegularTypeface(16);

    public RegularTypeface(int value) {
        super(value);
    }
}
