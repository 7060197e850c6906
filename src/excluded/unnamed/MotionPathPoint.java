/*
 * Holds one keyframe of a motion path: bounds, time, start and end states, alpha, rotation, and
 * custom attributes. Points sort by time. setup copies settings from a constraint and setBounds
 * stores the box. setupRelative switches the point to polar mode, in which x and y hold a radius
 * and an angle around a PathController center. getPos turns either form back into a center
 * position, after applying per-type override values.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class MotionPathPoint implements Comparable {
    public static final String[] ATTRIBUTE_NAMES = {"position", "x", "y", "width", "height", "pathRotate"};
    public EasingCurve easing;
    public float startX;
    public float time;
    public float x;
    public float y;
    public float width;
    public float height;
    public int drawPath;
    public float alpha;
    public int endState;
    public int startState;
    public float rotation;
    public PathController path;
    public LinkedHashMap customAttributes;
    public int visibility;
    public double[] startValues;
    public double[] endValues;

    /**
     * NaN marks alpha and rotation as unset, and -1 marks both states as unset. Each value array
     * has 18 slots.
     */
    public MotionPathPoint() {
        drawPath = 0;
        alpha = Float.NaN;
        endState = -1;
        startState = -1;
        rotation = Float.NaN;
        path = null;
        customAttributes = new LinkedHashMap<>();
        visibility = 0;
        startValues = new double[18];
        endValues = new double[18];
    }

    /**
     * Two NaNs count as equal, and a NaN against a number counts as different. Otherwise the
     * tolerance is 1e-6, so 1.0 and 1.0000005 are not different.
     */
    public static boolean isDifferent(float x, float y) {
        if (Float.isNaN(x) || Float.isNaN(y)) {
            return Float.isNaN(x) != Float.isNaN(y);
        }
        return Math.abs(x - y) > 1E-6f;
    }

    public static void computeBounds(float fractionX, float fractionY, float[] out, int[] types, double[] values,
            double[] deltas) {
        float x = 0.0f;
        float y = 0.0f;
        float width = 0.0f;
        float height = 0.0f;
        // Type codes 1 to 4 select x, y, width and height. Any other code is ignored, and the
        // values left unset stay 0.
        for (int i = 0; i < types.length; i++) {
            float value = (float) values[i];
            double delta = deltas[i];
            int type = types[i];
            if (type == 1) {
                x = value;
            } else if (type == 2) {
                y = value;
            } else if (type == 3) {
                width = value;
            } else if (type == 4) {
                height = value;
            }
        }
        float startX = x - ((0.0f * width) / 2.0f);
        float startY = y - ((0.0f * height) / 2.0f);
        float endX = (width * 1.0f) + startX;
        float endY = (height * 1.0f) + startY;
        // Interpolates from the left or top edge to the right or bottom edge. For x=10, width=20
        // and fractionX=0.5: startX=10, endX=30, so out[0]=20. Only out[0] and out[1] are written.
        float resultX = (1.0f - fractionX) * startX + 0.0f + (endX * fractionX);
        float resultY = (1.0f - fractionY) * startY + 0.0f + (endY * fractionY);
        out[0] = resultX;
        out[1] = resultY;
    }

    public final void setup(androidx.constraintlayout.widget.c constraint) {
        this.easing = EasingCurve.fromSpec(constraint.d.easingSpec);
        MotionSettings motion = constraint.d;
        this.endState = motion.endState;
        this.startState = motion.startState;
        this.alpha = motion.alpha;
        this.drawPath = motion.drawPath;
        this.rotation = constraint.e.rotation;
        // Null entries and attributes whose type ordinal is 4, 5 or 7 are skipped. The map is
        // never cleared, so repeated calls add to it, and the same key is overwritten.
        for (String key : (Set<String>) constraint.g.keySet()) {
            CustomAttribute attribute = (CustomAttribute) constraint.g.get(key);
            if (attribute != null) {
                int ordinal = attribute.type.ordinal();
                if (ordinal != 4 && ordinal != 5 && ordinal != 7) {
                    this.customAttributes.put(key, attribute);
                }
            }
        }
    }

    public final void getPos(double progress, int[] types, double[] values, float[] out, int offset) {
        float x = this.x;
        float y = this.y;
        float width = this.width;
        float height = this.height;
        // The override values replace the stored fields by the same 1 to 4 type codes; other codes
        // leave the fields as they are.
        for (int i = 0; i < types.length; i++) {
            float value = (float) values[i];
            int type = types[i];
            if (type == 1) {
                x = value;
            } else if (type == 2) {
                y = value;
            } else if (type == 3) {
                width = value;
            } else if (type == 4) {
                height = value;
            }
        }
        PathController path = this.path;
        if (path != null) {
            float[] center = new float[2];
            path.getCenter(progress, center, new float[2]);
            float centerX = center[0];
            float centerY = center[1];
            double radius = x;
            double angle = y;
            // Using sin for x and minus cos for y puts angle 0 straight above the center. Example:
            // center (50,50), radius 10, angle 0, size 20x20 gives top-left (40,30), so out is
            // (50,40).
            x = (float) (Math.sin(angle) * radius + centerX - width / 2.0f);
            y = (float) (centerY - Math.cos(angle) * radius - height / 2.0f);
        }
        // The result is always the box center, whether or not a path was set.
        out[offset] = x + (width / 2.0f) + 0.0f;
        out[offset + 1] = y + (height / 2.0f) + 0.0f;
    }

    @Override
    public final int compareTo(Object other) {
        MotionPathPoint point = (MotionPathPoint) other;
        // Float.compare gives a total order, and NaN times sort after all numbers.
        return Float.compare(this.time, point.time);
    }

    public final void setBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    // Turns the position into polar coordinates around the center of the other point.
    public final void setupRelative(PathController path, MotionPathPoint relative) {
        float x = this.x;
        // dx and dy run from the other point's center to this point's center.
        double dx = width / 2.0f + x - relative.x - relative.width / 2.0f;
        float y = this.y;
        double dy = height / 2.0f + y - relative.y - relative.height / 2.0f;
        this.path = path;
        this.x = (float) Math.hypot(dy, dx);
        if (Float.isNaN(this.rotation)) {
            // Adding pi/2 matches the convention in getPos. A point 10 to the right (dx=10, dy=0)
            // gets angle pi/2, and getPos puts it back to the right.
            this.y = (float) (Math.atan2(dy, dx) + 1.5707963267948966d);
            return;
        }
        // An explicit rotation, given in degrees, replaces the computed angle; the radius is kept.
        this.y = (float) Math.toRadians(this.rotation);
    }

    // Leaves every field at its default value.
    public MotionPathPoint(int marker) {}
}
