/*
 * Unwraps a DrawCanvas to its platform Canvas, and holds one shared Canvas instance.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {
    public static final Canvas sharedCanvas = new Canvas();

    public static final Canvas getCanvas(DrawCanvas canvas) {
        canvas.getClass();
        return ((AndroidDrawCanvas) canvas).nativeCanvas;
    }
}
