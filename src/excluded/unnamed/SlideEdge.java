/*
 * Supplies the edge-specific parts of a slide animation: the distance a view must travel, a
 * direction code and the animator that moves it. Edge 0 uses height plus bottom margin and moves
 * down. Edge 1 uses width plus left margin and moves left. Any other value uses width plus right
 * margin and moves right.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class SlideEdge extends CoroutineLauncher {
    public final int edge;

    public SlideEdge(int edge) {
        super();
        this.edge = edge;
    }

    @Override
    public final int getSizeWithMargin(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                return view.getMeasuredHeight() + marginLayoutParams.bottomMargin;
            case 1:
                return view.getMeasuredWidth() + marginLayoutParams.leftMargin;
            default:
                return view.getMeasuredWidth() + marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getSlideDirection() {
        switch (this.edge) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public final ViewPropertyAnimator animateSlide(int distance, View view) {
        switch (this.edge) {
            case 0:
                // On Android, a positive translationY moves a view down.
                return view.animate().translationY(distance);
            case 1:
                return view.animate().translationX(-distance);
            default:
                return view.animate().translationX(distance);
        }
    }
}
