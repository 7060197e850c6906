/*
 * Holds an x, y pair on top of AbstractTransform, with value equality, a matching hash and a
 * readable toString.
 */
package unnamed;

public final class ReflectiveQuadTo extends AbstractTransform {
  public final float x;
  public final float y;

  @Override public final boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof ReflectiveQuadTo)) return false;

    ReflectiveQuadTo that = (ReflectiveQuadTo) object;

    // Unlike ==, Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f,
    // which matches the Float.hashCode values used below.
    if(Float.compare(x, that.x) != 0) return false;
    if(Float.compare(y, that.y) != 0) return false;
    return true;
  }

  @Override public final int hashCode() {
    var result = Float.hashCode(x);
    result = 31 * result + Float.hashCode(y);
    return result;
  }

  @Override public final String toString() {
    return "ReflectiveQuadTo(x=" + x + ", y=" + y + ')';
  }

  public ReflectiveQuadTo(float x, float y) {
    super(1);

    this.x = x;
    this.y = y;
  }
}
