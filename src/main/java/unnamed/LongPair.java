/*
 * Immutable pair of two long values, first and second.
 */
package unnamed;

public final class LongPair {
  public final long first;
  public final long second;

  public LongPair(long first, long second) {
    this.first = first;
    this.second = second;
  }
}
