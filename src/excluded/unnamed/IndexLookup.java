/*
 * Declares a search over an IndexSource for a long value from a start position, returning an int.
 */
package unnamed;

public interface IndexLookup {
  public int findIndex(IndexSource source, long value, int start);
}
