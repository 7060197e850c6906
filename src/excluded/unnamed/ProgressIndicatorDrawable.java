/*
 * Draws a progress indicator by handing geometry to a `DrawingDelegate` and animation state to an
 * `IndeterminateAnimator`. The constructor links the animator back to this drawable. `draw` paints
 * the track and one indicator per segment in the animator's list, or a static drawable when the
 * system animation scale is 0. `setVisibleInternal` starts and cancels the animator to follow
 * visibility.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.ArrayList;

public final class ProgressIndicatorDrawable extends AnimatedVisibilityDrawable {
    public StaticIndicatorDrawable staticDrawable;
    public final DrawingDelegate drawingDelegate;
    public IndeterminateAnimator indicatorState;

    public ProgressIndicatorDrawable(Context context, BaseIndicatorSpec baseSpec, DrawingDelegate drawingDelegate, IndeterminateAnimator indicatorState) {
        super(context, baseSpec);
        this.drawingDelegate = drawingDelegate;
        this.indicatorState = indicatorState;
        // Gives the animator a reference back to this drawable, which must be in place before it
        // is started.
        indicatorState.drawable = this;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Nothing is drawn for empty bounds, while hidden, or when the canvas clip is empty.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(clipBounds)) {
            return;
        }
        // With system animations turned off, the static drawable is shown instead
        if (scaleProvider != null && DurationScaleProvider.getScale(context.getContentResolver()) == 0.0f && staticDrawable != null) {
            staticDrawable.setBounds(getBounds());
            staticDrawable.setTint(spec.indicatorColors[0]);
            staticDrawable.draw(canvas);
            return;
        }
        canvas.save();
        Rect bounds = getBounds();
        float f = getGrowFraction();
        boolean growMode = showAnimator != null && showAnimator.isRunning();
        boolean shrinkMode = hideAnimator != null && hideAnimator.isRunning();
        drawingDelegate.spec.validate();
        // The grow and shrink flags let the delegate scale the indicator while the show or hide
        // animator is running.
        drawingDelegate.adjustCanvas(canvas, bounds, f, growMode, shrinkMode);
        int indicatorColorIndex = spec.trackGap;
        boolean invertedLinear = (spec instanceof LinearProgressIndicatorSpec);
        // True for any linear spec, and for a circular spec only when its `s` flag is set.
        if (invertedLinear || ((spec instanceof CircularProgressIndicatorSpec) && ((CircularProgressIndicatorSpec) spec).s)) {
            invertedLinear = true;
        }
        // The whole track is painted in one pass only when `trackGap` is 0 and the spec is not
        // wavy. Otherwise track pieces are drawn around and between segments, and the segment list
        // must then be non-empty for the `get(0)` below.
        boolean drawTrackCompletely = invertedLinear && indicatorColorIndex == 0 && !spec.isWavy(false);
        Paint paint = this.paint;
        if (drawTrackCompletely) {
            drawingDelegate.fillTrack(canvas, paint, 0.0f, 1.0f, spec.trackColor, totalAlpha, 0);
        } else if (invertedLinear) {
            IndicatorSegment segmentStart = (IndicatorSegment) ((ArrayList) indicatorState.segments).get(0);
            IndicatorSegment segmentEnd = (IndicatorSegment) StringFormatter.getFromEnd(1, (ArrayList) indicatorState.segments);
            DrawingDelegate delegate = drawingDelegate;
            if (delegate instanceof LinearDrawingDelegate) {
                // Linear delegates fill the track from 0 up to the first segment's `translationX`,
                // then from the last segment's `translationY` to 1.
                drawingDelegate.fillTrack(canvas, paint, 0.0f, segmentStart.translationX, spec.trackColor, totalAlpha, indicatorColorIndex);
                drawingDelegate.fillTrack(canvas, paint, segmentEnd.translationY, 1.0f, spec.trackColor, totalAlpha, indicatorColorIndex);
            } else {
                canvas.save();
                // The other delegates rotate by the last segment's `elevation` and draw a single
                // piece from its `translationY` to 1 plus the first segment's `translationX`, so
                // the track wraps past the start.
                canvas.rotate(segmentEnd.elevation);
                drawingDelegate.fillTrack(canvas, paint, segmentEnd.translationY, 1.0f + segmentStart.translationX, spec.trackColor, totalAlpha, indicatorColorIndex);
                canvas.restore();
            }
        }
        for (int index = 0; index < ((ArrayList) indicatorState.segments).size(); ++index) {
            IndicatorSegment segment = (IndicatorSegment) ((ArrayList) indicatorState.segments).get(index);
            // Each segment gets the current phase fraction before it is filled.
            segment.rotation = getPhaseFraction();
            drawingDelegate.fillIndicator(canvas, paint, segment, totalAlpha);
            // Fills the gap between the previous segment's end (`translationY`) and this segment's
            // start (`translationX`), so track and indicators alternate without overlap.
            if (index > 0 && !drawTrackCompletely && invertedLinear) {
                drawingDelegate.fillTrack(canvas,
                        paint,
                        ((IndicatorSegment) ((ArrayList) indicatorState.segments).get(index - 1)).translationY,
                        segment.translationX,
                        spec.trackColor,
                        totalAlpha,
                        indicatorColorIndex);
            }
        }
        canvas.restore();
    }

    @Override
    public final boolean setVisibleInternal(boolean visible, boolean restart, boolean animate) {
        // The base class always runs first and its return value is reported, except when the
        // static drawable takes over.
        boolean changed = super.setVisibleInternal(visible, restart, animate);
        if ((scaleProvider != null && DurationScaleProvider.getScale(context.getContentResolver()) == 0.0f && staticDrawable != null)) {
            return staticDrawable.setVisible(visible, restart);
        } else {
            // A stopped animator is cancelled on every visibility change, and it restarts only
            // when becoming visible with animation requested.
            if (!isRunning()) {
                indicatorState.cancelAnimator();
            }
            if (visible && animate) {
                indicatorState.startAnimator();
            }
            return changed;
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        return drawingDelegate.getPreferredHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return drawingDelegate.getPreferredWidth();
    }
}
