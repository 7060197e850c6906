/*
 * Static helper that gives an Outline its shape from a Path through Outline.setPath, a method
 * added in API 30.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineApi30Helper {
    public static void setOutlinePath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
