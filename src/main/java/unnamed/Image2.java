/*
 * Declares an image's width, height, visibility, drawing onto a Canvas, and a long size value.
 */
package unnamed;

import android.graphics.Canvas;

public interface Image2 {
    int getWidth();

    int getHeight();

    boolean isVisible();

    void draw(Canvas canvas);

    long getSize();
}
