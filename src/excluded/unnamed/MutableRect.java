/*
 * Mutable float rectangle that can be clipped by intersection, shifted by a packed offset, and
 * tested for emptiness. The kind field, fixed by the constructor, only selects the toString
 * format: 0 for the no-argument constructor, 1 for the others.
 */
package unnamed;

public final class MutableRect {

    public final int kind;

    public float left;
    public float top;
    public float right;
    public float bottom;

    public MutableRect(MutableRect rect) {
        kind = 1;
        left = rect.left;
        top = rect.top;
        right = rect.right;
        bottom = rect.bottom;
    }

    /**
     * Keeps the overlap: for example (0,0,10,10) intersected with (5,-2,20,8) becomes (5,0,10,8);
     * disjoint rectangles end with inverted edges, which isEmpty reports.
     */
    public void intersect(float left, float top, float right, float bottom) {
        this.left  = Math.max(left,  this.left);
        this.top  = Math.max(top, this.top);
        this.right  = Math.min(right, this.right);
        this.bottom  = Math.min(bottom, this.bottom);
    }

    public boolean isEmpty() {
        // Zero width or zero height also counts as empty.
        return left >= right || top >= bottom;
    }

    /**
     * Twice the horizontal center: left 2 and right 6 give 8.
     */
    public float sumX() {
        return left + right;
    }

    public float sumY() {
        return top + bottom;
    }

    /**
     * The offset packs two float bit patterns, x in the high word and y in the low word.
     */
    public void translate(long offset) {

        float dx = Float.intBitsToFloat((int) (offset >> 32));     // upper 32 bits
        float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL));  // lower 32 bits

        left += dx;
        top += dy;
        right += dx;
        bottom += dy;
    }

    @Override
    public final String toString() {

        switch (kind) {

            case 0:
                return "MutableRect("
                        + FloatFormatter.formatFloat(left) + ", "
                        + FloatFormatter.formatFloat(top) + ", "
                        + FloatFormatter.formatFloat(right) + ", "
                        + FloatFormatter.formatFloat(bottom) + ")";

            default:
                StringBuilder sb = new StringBuilder("[");
                sb.append(left);
                sb.append(" ");
                sb.append(top);
                sb.append(" ");
                sb.append(right);
                sb.append(" ");
                sb.append(bottom);
                sb.append("]");
                return sb.toString();

        }
    }

    public MutableRect(float left, float top, float right, float bottom) {
        kind = 1;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }


    public MutableRect() {
        kind = 0;
        left = 0f;
        top = 0f;
        right = 0f;
        bottom = 0f;
    }
}
