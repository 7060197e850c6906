package unnamed;

/**
 * A [CornerSize] which size is relative to the percentage of the [Shape]'s size.
 *
 * @param percent expects percentage value in the range from 0 to 100 (both inclusive).
 */
public final class CornerSizePercent implements CornerSize {
  public final float percent;

  @Override public float toPx(long shapeSize, Density density) {
    // Uses the smaller side, e.g. 50% of a 200x100 shape gives 50 px.
    return percent / 100f * SizeUtils.minDimension(shapeSize);
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CornerSizePercent)) return false;
    return Float.compare(percent, ((CornerSizePercent) other).percent) == 0;
  }

  @Override public int hashCode() {
    return Float.hashCode(percent);
  }

  @Override public String toString() {
    return "CornerSize(size = " + percent + "%)";
  }

  public CornerSizePercent(float percent) {
    this.percent = percent;
    // Both 0 and 100 are accepted; NaN passes this check, since comparisons with NaN are false.
    if(percent < 0f || percent > 100f) Preconditions.throwIllegalArgument("The percent should be in the range of [0, 100]");
  }
}
