package unnamed;

/**
 * A range of long values with a step of one.
 * The range can be empty, in which case the start value will be greater than the end value.
 */
public final class DurationRange extends LongProgression implements ClosedRange {
  /**
   * Start 1 with end 0 is empty because first > last.
   */
  public static final DurationRange EMPTY = new DurationRange(1L, 0L);

  public DurationRange(long first, long last) {
    super(first, last, 1L);
  }

  @Override
  public final Comparable getStart() {
    return first;
  }

  @Override
  public final Comparable getEndInclusive() {
    return last;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof DurationRange)) return false;
    // All empty ranges are equal whatever their bounds, e.g. 5..3 equals 1..0.
    return isEmpty() && ((DurationRange) other).isEmpty() || this.first == ((DurationRange) other).first && this.last == ((DurationRange) other).last;
  }

  @Override
  public final int hashCode() {
    // All empty ranges share hash -1 to match equals.
    if (isEmpty()) return -1;
    long first = this.first;
    long last = this.last;
    // Each long is folded as in Long.hashCode before combining with 31.
    return (int) (31L * (first ^ first >>> 32) + (last ^ last >>> 32));
  }

  @Override
  public final boolean isEmpty() {
    return this.first > this.last;
  }

  @Override
  public final String toString() {
    return this.first + ".." + this.last;
  }
}
