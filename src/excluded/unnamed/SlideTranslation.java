/*
 * Computes the translationX that puts a view one full parent width past the chosen edge, starting
 * from its current translation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Horizontal translation that moves a view past one edge of its parent.
 */
public final class SlideTranslation extends SlideCalculator {

    // 0 = left, 1 = start, 2 = right, anything else = end
    public final int slideEdge;

    @Override
    public final float getTranslation(ViewGroup parent, View views) {
        switch (this.slideEdge) {
            case 0:
                return views.getTranslationX() - (float) parent.getWidth();
            case 1:
                // Start and end depend on layout direction 1, right-to-left: with a 1080-wide
                // parent and translation 0, start gives 1080 in RTL and -1080 otherwise.
                return parent.getLayoutDirection() == 1 ? views.getTranslationX() + (float) parent.getWidth() : views.getTranslationX() - (float) parent.getWidth();
            case 2:
                return views.getTranslationX() + (float) parent.getWidth();
            default:
                return parent.getLayoutDirection() == 1 ? views.getTranslationX() - (float) parent.getWidth() : views.getTranslationX() + (float) parent.getWidth();
        }
    }

    public SlideTranslation(int edge) {
        super();
        this.slideEdge = edge;
    }
}
