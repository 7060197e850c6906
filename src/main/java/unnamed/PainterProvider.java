/*
 * Supplies a Compose Painter on request through a single getter.
 */
package unnamed;

public interface PainterProvider {
    androidx.compose.ui.graphics.painter.Painter getPainter();
}
