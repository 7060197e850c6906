package unnamed;

/**
 * Implementation of pixels dimension.
 */
public final class DimensionValue implements Dimension {
  public final int px;

  @Override
  public String toString() {
    return "Pixels(px=" + this.px + ")";
  }

  @Override
  public int hashCode() {
    // The pixel count is its own hash, consistent with equals.
    return this.px;
  }

  /**
   * Checks [px] and fails in case of inadmissible value.
   *
   * @param px pixels value to check.
   */
  public static void requirePositive(int px) {
    // Zero is rejected as well as negatives.
    if (px <= 0) CoroutineErrors.fail("px must be > 0.");
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof DimensionValue && px == ((DimensionValue) other).px;
  }

  public DimensionValue(int px) {
    this.px = px;
  }
}
