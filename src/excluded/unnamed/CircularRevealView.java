/*
 * Contract for a view that draws itself through a circular reveal: it can build and drop a cache
 * for the reveal, draw it, and get or set its reveal state, scrim color and overlay drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public interface CircularRevealView {
	public void buildRevealCache();

	public void destroyRevealCache();

	public int getCircularRevealScrimColor();

	public RevealState getRevealInfo();

	public void drawReveal(Canvas canvas);

	boolean isRevealOpaque();

	public void setCircularRevealOverlayDrawable(Drawable drawable);

	public void setCircularRevealScrimColor(int i);

	public void setRevealInfo(RevealState revealState);
}
