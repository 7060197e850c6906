/*
 * Pairs a name with a bv4 value; toString joins them with one space.
 */
package unnamed;

public final class NamedValue extends bv4 {
    public final String $name;
    public final bv4 $value;

    public NamedValue(String name, bv4 value) {
        this.$name = name;
        this.$value = value;
    }

    @Override
    public final String toString() {
        return this.$name + " " + this.$value;
    }
}
