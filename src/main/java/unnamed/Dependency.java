/*
 * Immutable pair of two strings, both required at construction.
 */
package unnamed;

public final class Dependency {

    public final String first;
    public final String second;

    public Dependency(String first, String second) {
        // getClass() throws NullPointerException for a null argument.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }
}
