/*
 * Describes gravity, size bounds and orientation, and creates layout parameters.
 */
package unnamed;

import android.view.ViewGroup;

public interface LayoutSpec {
    int getGravity();

    int getMaxSize();

    int getMinSize();

    ViewGroup.LayoutParams createLayoutParams();

    int getOrientation();
}
