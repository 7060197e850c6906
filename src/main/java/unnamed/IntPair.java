/*
 * Immutable pair of ints stored as columns and rows.
 */
package unnamed;

public final class IntPair {
    public final int columns;
    public final int rows;

    public IntPair(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }
}
