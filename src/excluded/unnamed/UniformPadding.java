/*
 * Holds one padding size whose equality rests on size alone, compared with Dp.isEqualTo, while the
 * other isEqualTo calls compare constant zeros. hashCode mixes size with fixed zero hashes, so
 * equal objects hash alike.
 */
package unnamed;

public final class UniformPadding {
    public final float size;

    public UniformPadding(float size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UniformPadding) && Dp.isEqualTo(0.0f, 0.0f) && Dp.isEqualTo(0.0f, 0.0f) && Dp.isEqualTo(0.0f, 0.0f) && Dp.isEqualTo(this.size, ((UniformPadding) obj).size) && Dp.isEqualTo(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f) + StringFormatter.hashFloat(this.size, StringFormatter.hashFloat(0.0f, StringFormatter.hashFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }
}
