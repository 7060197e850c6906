/*
 * Pairs two strings, first and second, in final fields set at construction.
 */
package unnamed;

public final class LabeledPair {
    public final String first;
    public final String second;

    public LabeledPair(String first, String second) {
        super();
        this.first = first;
        this.second = second;
    }
}
