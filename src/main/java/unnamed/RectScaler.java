/*
 * Single-method contract that computes a float scale from a RectF.
 */
package unnamed;

import android.graphics.RectF;

public interface RectScaler {
    float computeScale(RectF rectF);
}
