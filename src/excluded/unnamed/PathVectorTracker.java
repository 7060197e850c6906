/*
 * Accumulates a direction vector for a path point, starting from the normalized constructor
 * direction. addPoint adds the unit vector from the start toward a point, addDirection adds
 * another tracker's direction. When the added vector exactly reverses the current one, the sum
 * would cancel, so the direction is set perpendicular and cusp is marked.
 */
package unnamed;

public final class PathVectorTracker {
    public float dirX = 0.0f;
    public float dirY = 0.0f;
    public boolean cusp = false;
    public final float startX;
    public final float startY;

    public PathVectorTracker(float f, float f2, float f3, float f4) {
        this.startX = f;
        this.startY = f2;
        double length = Math.sqrt(f4 * f4 + f3 * f3);
        // A zero-length direction leaves dirX and dirY at 0.
        if (length != 0.0d) {
            this.dirX = (float) (f3 / length);
            this.dirY = (float) (f4 / length);
        }
    }

    public final void addPoint(float f, float f2) {
        float f3 = f - this.startX;
        float f4 = f2 - this.startY;
        double length = Math.sqrt(f4 * f4 + f3 * f3);
        // A point equal to the start is not normalized and adds a zero vector.
        if (length != 0.0d) {
            f3 = (float) (f3 / length);
            f4 = (float) (f4 / length);
        }
        float f5 = this.dirX;
        // A reversal of direction is turned into a perpendicular one.
        if (f3 == (-f5) && f4 == (-this.dirY)) {
            this.cusp = true;
            this.dirX = -f4;
            this.dirY = f3;
            return;
        }
        // The sum is not re-normalized; e.g. direction (1,0) plus a point straight above the start
        // gives (1,1).
        this.dirX = f5 + f3;
        this.dirY += f4;
    }

    public final void addDirection(PathVectorTracker pathVectorTracker) {
        float f = pathVectorTracker.dirX;
        float f2 = this.dirX;
        // Exact float equality, so only a perfect reversal counts; e.g. this (1,0) against
        // another's (-1,0) becomes (-0.0,-1).
        if (f == (-f2)) {
            float f3 = pathVectorTracker.dirY;
            if (f3 == (-this.dirY)) {
                this.cusp = true;
                this.dirX = -f3;
                this.dirY = pathVectorTracker.dirX;
                return;
            }
        }
        this.dirX = f2 + f;
        this.dirY += pathVectorTracker.dirY;
    }

    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("(").append(this.startX).append(",").append(this.startY).append(" ").append(this.dirX).append(","), this.dirY, ")");
    }
}
