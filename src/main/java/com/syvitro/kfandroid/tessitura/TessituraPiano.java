/*
 * Draws a keyboard-like arch: a band spanning 198° clockwise from 171° on a circle sized by the
 * view width, filled with 31 white tiles and 21 shorter black tiles, with a gradient reference arc
 * just inside the band and a caption under each end. onMeasure sets the height to 0.65 of the
 * width and scales every stroke width to it. onLayout builds the rotated sweep gradients once.
 * onDraw recomputes all geometry each frame into reused RectF, Path and PointF fields. A
 * ValueAnimator slides a window of highlightedTiles tiles across the keys by writing range, and
 * onDraw paints tiles inside range with the gradient, or dimmed when currentTileIndex selects
 * another tile; setters that change animation parameters rebuild the animator and keep it running
 * if it was running.
 */
package com.syvitro.kfandroid.tessitura;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.syvitro.kfandroid.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;

public final class TessituraPiano extends View {

    public static final int ZERO_INDEX = 0;
    public final float arcStartAngle;
    public final float arcSweepAngle;
    public final RectF outerArcRect;
    public final RectF tileRect;
    public final RectF innerArcRect;
    public final RectF tileEndRect;
    public final RectF referenceArcRect;
    public final RectF blackOuterRect;
    public final Rect textBounds;
    public final RectF blackInnerRect;
    public final Path highPitchPath;
    public final Path lowPitchPath;
    public final Path blackTilePath;
    public final Path whiteTilePath;
    public final Path arcPath;
    public final PointF arcEndPoint;
    public final PointF arcMidStartPoint;
    public final PointF arcStartPoint;
    public final PointF arcMidEndPoint;
    public final PathMeasure pathMeasure;
    public final float[] posArray;
    public final float[] tanArray;
    /**
     * Angular width of each drawn white tile; the rest of each 6.53° pitch, 2.1° to 6.53°, is the
     * gap where a black tile may sit.
     */
    public final float tileGapAngle;
    /**
     * Angular pitch between consecutive white tiles: 30 × 6.53 + 2.1 ≈ 198, so the last tile ends
     * exactly at the end of the arc sweep.
     */
    public final float tileAngle;
    public final float blackTileAngle;
    /**
     * Multiplied by arcInset, this shifts a black tile past its white tile: 2.1 + 2.25 × 0.75 =
     * 3.7875°, so the 1.05° black tile spans 3.79°–4.84°, centred at about 4.31°, the middle of
     * the 2.1°–6.53° gap.
     */
    public final float blackTileOffset;
    /**
     * Positions within each 7-tile group that are followed by a black tile; 2 and 6 are absent,
     * which gives groups of two and three.
     */
    public final Set<Integer> blackKeyIndices;
    public final int octaveSize;
    public final float strokeInset;
    public final float blackInset;
    /**
     * Degrees added to both ends of the outline arc and to each white tile's outer edge, so the
     * band covers 170.25°–369.75°, matching the outer edges of the first and last tiles.
     */
    public final float arcInset;
    public final Matrix gradientMatrix;
    public final Paint outlinePaint;
    public final Paint whiteTilePaint;
    public final Paint highlightPaint;
    public final Paint blackTilePaint;
    public final Paint dimmedPaint;
    public final Paint referenceArcPaint;
    public final Paint lowPitchPaint;
    public final Paint highPitchPaint;
    /**
     * Set after the first onLayout so that the gradient matrix is rotated only once.
     */
    public boolean layoutDone;

    public float leftEdge;
    public float rightEdge;
    public float bottomEdge;
    public float topEdge;

    public float finishedAlpha;
    public String lowPitchText;
    public String highPitchText;
    /**
     * Width of the animated highlight window, in tiles.
     */
    public int highlightedTiles;
    public int repeatCount;
    /**
     * -1 means no tile is focused; otherwise the other tiles inside range are drawn dimmed.
     */
    public int currentTileIndex;
    /**
     * Half-open window [first, second) of highlighted tile indices; (-1, -1) highlights nothing,
     * because no index is both at least -1 and below -1.
     */
    public Pair<Integer, Integer> range;
    public long animationDuration;
    public ValueAnimator animator;


    /**
     * @param context The context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public TessituraPiano(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TessituraPiano(final Context context) {
        this(context, null);
    }

    /**
     * @param context      The context the view is running in, through which it can
     *                     access the current theme, resources, etc.
     * @param attributeSet The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An optional style to apply to this view.
     */
    public TessituraPiano(
            final Context context,
            final AttributeSet attributeSet,
            final int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        final int[] styleable = R.styleable.TessituraPiano;
        final Resources.Theme theme = context.getTheme();

        // Android angles run clockwise from 3 o'clock, so 171° to 369° (9°) passes over the top
        // through 270° and dips 9° below the horizontal at each end.
        arcStartAngle = 171f;
        arcSweepAngle = 198f;

        outerArcRect = new RectF();
        tileRect = new RectF();
        innerArcRect = new RectF();
        tileEndRect = new RectF();
        referenceArcRect = new RectF();
        blackOuterRect = new RectF();
        textBounds = new Rect();
        blackInnerRect = new RectF();

        highPitchPath = new Path();
        lowPitchPath = new Path();
        blackTilePath = new Path();
        whiteTilePath = new Path();
        arcPath = new Path();
        arcEndPoint = new PointF();
        arcMidStartPoint = new PointF();
        arcStartPoint = new PointF();
        arcMidEndPoint = new PointF();
        pathMeasure = new PathMeasure();

        posArray = new float[]{0F, 0F};
        tanArray = new float[]{0F, 0F};

        tileGapAngle = 2.1f;
        tileAngle = 6.5299997f;
        blackTileAngle = 1.05f;

        blackTileOffset = 2.25f;

        blackKeyIndices = SetsKt.setOf(new Integer[]{0, 1, 3, 4, 5});
        octaveSize = 7;
        strokeInset = 1f;
        blackInset = -0f;
        arcInset = .75f;
        gradientMatrix = new Matrix();

        {
            Paint outlinePaint = new Paint();
            outlinePaint.setColor(Color.BLACK);
            outlinePaint.setStrokeCap(Paint.Cap.ROUND);
            outlinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            outlinePaint.setStrokeJoin(Paint.Join.ROUND);
            outlinePaint.setAntiAlias(true);
            this.outlinePaint = outlinePaint;
        }

        {
            Paint whiteTilePaint = new Paint();
            whiteTilePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            whiteTilePaint.setColor(Color.WHITE);
            whiteTilePaint.setStrokeJoin(Paint.Join.ROUND);
            whiteTilePaint.setAntiAlias(true);
            this.whiteTilePaint = whiteTilePaint;
        }

        {
            Paint highlightPaint = new Paint();
            highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            highlightPaint.setStrokeJoin(Paint.Join.ROUND);
            highlightPaint.setAntiAlias(true);
            this.highlightPaint = highlightPaint;
        }

        {
            Paint blackTilePaint = new Paint();
            blackTilePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            blackTilePaint.setColor(Color.BLACK);
            blackTilePaint.setStrokeJoin(Paint.Join.ROUND);
            blackTilePaint.setAntiAlias(true);
            this.blackTilePaint = blackTilePaint;
        }

        // Copied from highlightPaint before any shader exists; onLayout later gives it its own
        // gradient and a lower alpha.
        dimmedPaint = new Paint(highlightPaint);

        {
            Paint referenceArcPaint = new Paint();
            referenceArcPaint.setStyle(Paint.Style.STROKE);
            referenceArcPaint.setStrokeCap(Paint.Cap.ROUND);
            referenceArcPaint.setAntiAlias(true);
            this.referenceArcPaint = referenceArcPaint;
        }

        {
            Paint lowPitchPaint = new Paint();
            lowPitchPaint.setStyle(Paint.Style.FILL);
            lowPitchPaint.setColor(context.getColor(R.color.low_pitch_text));
            lowPitchPaint.setAntiAlias(true);
            this.lowPitchPaint = lowPitchPaint;
        }
        {
            Paint highPitchPaint = new Paint(lowPitchPaint);
            highPitchPaint.setColor(context.getColor(R.color.high_pitch_text));
            this.highPitchPaint = highPitchPaint;
        }

        {
            Paint debugPaint = new Paint();
            debugPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            debugPaint.setColor(Color.BLUE);
            debugPaint.setAntiAlias(true);
            debugPaint.setStrokeWidth(100);
            debugPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        finishedAlpha = 0.95f;
        lowPitchText = "";
        highPitchText = "";
        highlightedTiles = 5;
        repeatCount = 2;
        currentTileIndex = -1;
        range = new Pair<>(-1, -1);
        animationDuration = 3000L;
        // The animator field is still null here, so createAnimator has nothing to cancel or carry
        // over.
        animator = createAnimator();

        {
            final TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, styleable, 0, 0);
            try {
                // The default of 2 equals the current value, so setRepeatCount does not rebuild
                // the animator in that case.
                setRepeatCount(typedArray.getInteger(R.styleable.TessituraPiano_repeatCount, 2));
                setHighlightedTiles((typedArray.getInteger(R.styleable.TessituraPiano_highlightedTiles, 5)));
                final boolean animate = typedArray.getBoolean(R.styleable.TessituraPiano_startAnimation, false);
                if (animate) {
                    final ValueAnimator animator = this.animator;
                    if (animator != null) {
                        animator.start();
                    }
                }
                // Runs after the possible start: the duration change rebuilds the animator, and
                // because the old one was started, the replacement is started too, so the start
                // request is kept.
                setAnimationSpeed(typedArray.getFloat(R.styleable.TessituraPiano_animationSpeed, .3f));
                final String highText = typedArray.getString(R.styleable.TessituraPiano_highPitchText);
                setHighPitchText(highText == null ? "" : highText);
                final String lowText = typedArray.getString(R.styleable.TessituraPiano_lowPitchText);
                setLowPitchText(lowText == null ? "" : lowText);
            } finally {
                typedArray.recycle();
            }
        }
        // Replaces the 0.95 default; getFraction with base and parent base of 1 returns the
        // resource fraction unscaled.
        finishedAlpha = context.getResources().getFraction(R.fraction.finished_state_alpha, 1, 1);
        // Outline and black tiles share one color resource, which overrides the black set above.
        blackTilePaint.setColor(context.getResources().getColor(R.color.black_tiles_color, null));
        outlinePaint.setColor(context.getResources().getColor(R.color.black_tiles_color, null));

    }


    /**
     * Replaces the current animator, restarting the new one if the old one was running.
     */
    public final ValueAnimator createAnimator() {
        // isStarted is true from start() until the animator ends or is cancelled.
        final boolean wasRunning = (this.animator != null && this.animator.isStarted());
        // Cancelling a started ValueAnimator also fires onAnimationEnd, so the old end listener
        // resets range to (-1, -1) before the replacement exists.
        if (this.animator != null) this.animator.cancel();
        this.animator = null;

        final ValueAnimator animator = ValueAnimator.ofInt(
                -(this.highlightedTiles) + ZERO_INDEX, 31 - ZERO_INDEX);
        animator.setDuration(animationDuration);
        // The repeat count adds runs after the first, so 2 plays the sweep three times before
        // onAnimationEnd fires.
        animator.setRepeatCount(repeatCount);
        animator.setInterpolator(new LinearInterpolator());
        // The highlighted window of highlightedTiles tiles starts at the animated tile index.
        animator.addUpdateListener(animation -> setRange(new Pair<>((Integer) animation.getAnimatedValue(),
                (Integer) animation.getAnimatedValue() + this.highlightedTiles)));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                // Clears the highlight after the final repeat so that no tile stays lit.
                setRange(new Pair<>(-1, -1));
            }
        });
        // Carries the running state over, so setters can change parameters in the middle of an
        // animation.
        if (wasRunning) {
            animator.start();
        }
        return animator;

    }

    /**
     * Scales the paint's text size so that the text spans the given width.
     */
    public final void fitTextSize(final Paint paint, final float maxWidth, final String text) {
        // Measures at a fixed size of 100 and scales linearly: text 250 px wide at size 100 with
        // maxWidth 50 gets size 100 × 50 / 250 = 20.
        paint.setTextSize(100f);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // Empty text measures 0 wide; the size then stays at 100 instead of dividing by zero.
        if (textBounds.width() > 0) {
            paint.setTextSize(100f * (maxWidth) / textBounds.width());
        } else {
            paint.setTextSize(100f);
        }
    }

    /**
     * Radial width of the keyboard band: a 550 px wide view gives 100, so tiles are 98 long, black
     * tiles 49, the text offset is 40 and the reference arc inset is 120.
     */
    private float getBgWidth() {
        return getWidth() / 5.5f;
    }

    private float getBlackTileLength() {
        return getTileLength() / 2f;
    }

    private float getTextOffset() {
        return 40f * getBgWidth() / 100f;
    }

    private float getTileLength() {
        // Tiles start strokeInset inside the outer edge and end 2 × strokeInset short of the
        // band's inner edge.
        return getBgWidth() - (2 * strokeInset);
    }

    private float getReferenceArcOffset() {
        // Places the reference arc 20% of a band width inside the band's inner edge.
        return getBgWidth() + (20 * getBgWidth() / 100f);
    }

    private float[] getSweepGradientPositions() {
        final int[] colors = getContext().getResources()
                .getIntArray(R.array.sweep_colors);
        final float[] positions = new float[colors.length];
        // Spreads n colors evenly over 220°: 3 colors land at 70°, 180° and 290°, which are stored
        // as 0.194, 0.5 and 0.806 of a turn, the fractions SweepGradient expects.
        final float sweepPerColor = 220f / (colors.length - 1);
        for (int i = 0; i < positions.length; i++) {
            // colors are spread over 220 degrees starting at 70 degrees
            positions[i] = (i * sweepPerColor + 70f);
        }
        for (int i = 0; i < positions.length; i++) {
            positions[i] = positions[i] / 360f;
        }
        return positions;

    }

    private SweepGradient getSweepGradient() {
        // Centred on the view and built from the same color array the positions were derived from,
        // so the two arrays have the same length.
        return new SweepGradient(getWidth() / 2f, getHeight() / 2f,
                getContext().getResources()
                        .getIntArray(R.array.sweep_colors),
                getSweepGradientPositions());
    }

    /**
     * The animator's start value -highlightedTiles is fixed when it is built, so a new animator is
     * needed.
     */
    private void setHighlightedTiles(final int highlightedTiles) {
        this.highlightedTiles = highlightedTiles;
        this.animator = createAnimator();
        invalidate();
    }

    private void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
        this.animator = createAnimator();
        invalidate();
    }

    private void setAnimationSpeed(final float animationSpeed) {
        // Maps speed to duration: 0.3 gives 10000 − 3000 = 7000 ms and 1 gives 0; above 1 the
        // duration is negative, which ValueAnimator.setDuration rejects with an exception.
        setAnimationDuration(10000L - (long) (animationSpeed * 10000f));
    }

    public final int getCurrentTileIndex() {
        return currentTileIndex;
    }

    public final void setCurrentTileIndex(int currentTileIndex) {
        this.currentTileIndex = currentTileIndex;
        invalidate();
    }

    public final String getHighPitchText() {
        return highPitchText;
    }

    public final void setHighPitchText(final String highPitchText) {
        this.highPitchText = highPitchText;
        invalidate();
    }

    public final String getLowPitchText() {
        return lowPitchText;
    }

    public final void setLowPitchText(final String lowPitchText) {
        this.lowPitchText = lowPitchText;
        invalidate();
    }

    public final int getRepeatCount() {
        return repeatCount;
    }

    public final void setRepeatCount(int repeatCount) {
        // Rebuilds only when the value changes, since rebuilding cancels a running sweep and
        // starts it from the beginning.
        if (this.repeatCount != repeatCount) {
            this.repeatCount = repeatCount;
            this.animator = createAnimator();
            invalidate();
        }
    }

    public final Pair<Integer, Integer> getRange() {
        return range;
    }

    /**
     * Called on every animation frame through the update listener; each call schedules a redraw.
     */
    public final void setRange(final Pair<Integer, Integer> range) {
        this.range = range;
        invalidate();
    }

    public final void setFinishedState() {
        setCurrentTileIndex(-1);
        final Paint whiteTilePaint = this.whiteTilePaint;
        whiteTilePaint.getColor();
        // Dims white tiles to finishedAlpha, e.g. 0.95 × 255 = 242; the redraw scheduled by
        // setCurrentTileIndex runs later and uses this alpha, and no shown method restores it.
        whiteTilePaint.setAlpha((int) (finishedAlpha * 0xff));
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Edges are inset by half the outline stroke so the stroke stays inside the view.
        leftEdge = getPaddingStart() + (outlinePaint.getStrokeWidth() / 2f);
        rightEdge = getWidth() - (getPaddingEnd() + (outlinePaint.getStrokeWidth() / 2f));
        // bottomEdge is derived from the width, which keeps outerArcRect square; only the top of
        // the circle plus 9° below centre is drawn, reaching about 0.58 of the width down without
        // padding, inside the 0.65 height set by onMeasure.
        bottomEdge = getWidth() - (getPaddingEnd() + (outlinePaint.getStrokeWidth() / 2f));
        topEdge = getPaddingStart() + (outlinePaint.getStrokeWidth() / 2f);

        outerArcRect.set(leftEdge, topEdge, rightEdge, bottomEdge);

        innerArcRect.set(
                leftEdge + getBgWidth(),
                topEdge + getBgWidth(),
                rightEdge - getBgWidth(),
                bottomEdge - getBgWidth());

        // Outer edge of the band, from 170.25° to 369.75°; arcPath is empty here because it is
        // reset after every draw, so arcTo starts a fresh contour.
        arcPath.arcTo(outerArcRect, arcStartAngle - arcInset, arcSweepAngle + 2 * arcInset);

        pathMeasure.setPath(arcPath, false);

        final float arcLength = pathMeasure.getLength();

        // Distance 0 is the outer arc's left end; distance arcLength is its right end.
        pathMeasure.getPosTan(ZERO_INDEX, posArray, tanArray);
        arcStartPoint.set(posArray[0], posArray[1]);

        pathMeasure.getPosTan(arcLength, posArray, tanArray);
        arcMidStartPoint.set(posArray[0], posArray[1]);

        // Inner edge traced backwards from 369° to 171°; arcTo first adds a straight segment from
        // the outer arc's right end to the inner arc's start.
        arcPath.arcTo(innerArcRect, arcStartAngle + arcSweepAngle, -arcSweepAngle);

        {
            pathMeasure.setPath(arcPath, false);

            // The end of the whole open path is the inner arc's left end.
            pathMeasure.getPosTan(pathMeasure.getLength(), posArray, tanArray);
            arcMidEndPoint.set(posArray[0], posArray[1]);

            // Approximates the inner arc's right end by walking past the outer arc by the length
            // of the left cap segment, treating the right cap segment as the same length.
            pathMeasure.getPosTan(arcLength + (float) Math.sqrt((float) Math.pow(arcStartPoint.x - arcMidEndPoint.x, 2) + (float) Math.pow(arcStartPoint.y - arcMidEndPoint.y, 2)), posArray, tanArray);
            arcEndPoint.set(posArray[0], posArray[1]);
        }

        // Closing adds the left cap; FILL_AND_STROKE fills the band and the round join rounds its
        // corners.
        arcPath.close();

        canvas.drawPath(arcPath, outlinePaint);
        // Reset so that the next frame's arcTo does not append to this contour.
        arcPath.reset();

        {
            referenceArcRect.set(leftEdge + getReferenceArcOffset(),
                    topEdge + getReferenceArcOffset(),
                    rightEdge - getReferenceArcOffset(),
                    bottomEdge - getReferenceArcOffset()
            );
            // Uses the band's angles without arcInset and is stroked with the gradient shader from
            // onLayout.
            canvas.drawArc(referenceArcRect, arcStartAngle, arcSweepAngle, false, referenceArcPaint);
        }

        tileRect.set(leftEdge + strokeInset,
                topEdge + strokeInset,
                rightEdge - strokeInset,
                bottomEdge - strokeInset
        );
        // Inner boundary of the tiles, tileLength in from the outer edge.
        tileEndRect.set(leftEdge + getTileLength(),
                topEdge + getTileLength(),
                rightEdge - getTileLength(),
                bottomEdge - getTileLength()
        );

        for (int indexTile = ZERO_INDEX; indexTile < 31; indexTile++) {

            final float targetAngle = indexTile * tileAngle;
            // Each tile is a wedge: the outer sweep includes arcInset on both sides, so it is 1.5°
            // wider than the 2.1° inner sweep traced back along tileEndRect.
            whiteTilePath.addArc(tileRect, ((arcStartAngle) + targetAngle) - arcInset, tileGapAngle + 2 * arcInset);
            whiteTilePath.arcTo(tileEndRect, arcStartAngle + targetAngle + tileGapAngle, -tileGapAngle);

            whiteTilePath.close();

            // Tiles in range use the gradient; when a current tile is set, the other tiles in
            // range are dimmed and only it keeps the full highlight.
            if (indexTile >= range.getFirst() && indexTile < range.getSecond()) {
                if (currentTileIndex != -1 && currentTileIndex != indexTile) {
                    canvas.drawPath(whiteTilePath, dimmedPaint);
                } else {
                    canvas.drawPath(whiteTilePath, highlightPaint);
                }
            } else {
                canvas.drawPath(whiteTilePath, whiteTilePaint);
            }
            whiteTilePath.reset();
        }
        {
            // With a blackInset of -0 this equals the outer edge, so black tiles start at the
            // outer rim and reach half a tile length inward.
            blackOuterRect.set(leftEdge + blackInset,
                    topEdge + blackInset,
                    rightEdge - blackInset,
                    bottomEdge - blackInset
            );
            blackInnerRect.set(leftEdge + getBlackTileLength(),
                    topEdge + getBlackTileLength(),
                    rightEdge - getBlackTileLength(),
                    bottomEdge - getBlackTileLength()
            );


            // black tiles sit at these positions within each octave
            final List<Integer> blackTileIndices = new ArrayList<>();
            // Keeps indices 0 to 28 whose remainder mod 7 is in blackKeyIndices: 0, 1, 3, 4, 5, 7,
            // 8, … 26, 28, which is 21 in all; 29 is excluded by the bound, so no black tile
            // follows it.
            for (Integer i : (Iterable<Integer>) RangesKt.until(ZERO_INDEX, 29)) {
                final int index = i % octaveSize;
                if (blackKeyIndices.contains(index)) {
                    blackTileIndices.add(i);
                }
            }

            for (final int indexTile : blackTileIndices) {
                final float targetAngle = indexTile * tileAngle;
                // Starts 3.7875° past the tile's start angle, inside the gap before the next white
                // tile.
                blackTilePath.addArc(blackOuterRect, ((arcStartAngle) + targetAngle) + tileGapAngle + blackTileOffset * arcInset, blackTileAngle);
                blackTilePath.arcTo(blackInnerRect, ((arcStartAngle) + targetAngle) + blackTileAngle + tileGapAngle + blackTileOffset * arcInset, -blackTileAngle);
                blackTilePath.close();
                canvas.drawPath(blackTilePath, blackTilePaint);
                blackTilePath.reset();
            }
        }

        {
            // The low caption runs along the left cap from the outer end to the inner end; the
            // text is scaled to that segment's length and set 40% of a band width off the line.
            lowPitchPath.moveTo(arcStartPoint.x, arcStartPoint.y);
            lowPitchPath.lineTo(arcMidEndPoint.x, arcMidEndPoint.y);

            pathMeasure.setPath(lowPitchPath, false);
            final float arcLength1 = pathMeasure.getLength();
            fitTextSize(lowPitchPaint, arcLength1, lowPitchText);
            canvas.drawTextOnPath(lowPitchText, lowPitchPath, 0f, getTextOffset(), lowPitchPaint);
            lowPitchPath.reset();
        }
        {
            // The high caption runs along the right cap from the approximate inner end to the
            // outer end, so both segments run toward larger x and both captions read left to
            // right.
            highPitchPath.moveTo(arcEndPoint.x, arcEndPoint.y);
            highPitchPath.lineTo(arcMidStartPoint.x, arcMidStartPoint.y);

            pathMeasure.setPath(highPitchPath, false);
            final float arcLength2 = pathMeasure.getLength();
            fitTextSize(highPitchPaint, arcLength2, highPitchText);
            canvas.drawTextOnPath(highPitchText, highPitchPath, 0f, getTextOffset(), highPitchPaint);
            highPitchPath.reset();
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        {
            final int minimumWidth = getSuggestedMinimumWidth();
            final int width = View.resolveSizeAndState(minimumWidth, widthMeasureSpec, 0);
            // Subtracts the end padding and half the outline stroke; that stroke width is still
            // the one set by the previous pass (0 on the first), because it is only updated below.
            final int measuredWidth = (int) (width - (getPaddingEnd() + (outlinePaint.getStrokeWidth() / 2f)));
            // Height is 65% of the width, e.g. 400 px wide gives 260 px high.
            final int measuredHeight = (int) (.65f * measuredWidth);
            setMeasuredDimension(measuredWidth, measuredHeight);

            // Stroke widths scale with the measured width: 400 px gives an outline of 10, tile
            // strokes of 4, and black tile and text strokes of about 6.67.
            outlinePaint.setStrokeWidth(measuredWidth / 40f);
            whiteTilePaint.setStrokeWidth(measuredWidth / 100f);
            highlightPaint.setStrokeWidth(measuredWidth / 100f);
            dimmedPaint.setStrokeWidth(measuredWidth / 100f);
            blackTilePaint.setStrokeWidth(measuredWidth / 60f);
            referenceArcPaint.setStrokeWidth(measuredWidth / 100f);
            highPitchPaint.setStrokeWidth(measuredWidth / 60f);
            lowPitchPaint.setStrokeWidth(measuredWidth / 60f);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // postRotate accumulates, so this guard keeps the rotation at 90°; the gradients are built
        // only with the first layout's size.
        if (this.layoutDone) {
            return;
        }
        final float cx = getWidth() / 2f;
        final float cy = getHeight() / 2f;
        final Matrix gradientMatrix = this.gradientMatrix;
        // Rotates the gradient's zero from 3 o'clock to 6 o'clock, so the 70°–290° color span lies
        // at 160°–380° (20°) and just covers the band's 171°–369°.
        gradientMatrix.postRotate(90f, cx, cy);

        {
            SweepGradient sweepGradient = getSweepGradient();
            sweepGradient.setLocalMatrix(gradientMatrix);
            referenceArcPaint.setShader(sweepGradient);
        }
        {
            SweepGradient sweepGradient = getSweepGradient();
            sweepGradient.setLocalMatrix(gradientMatrix);
            highlightPaint.setShader(sweepGradient);
        }
        {
            SweepGradient sweepGradient = getSweepGradient();
            final Context context = getContext();
            final int dimmedAlpha = context.getResources().getInteger(R.integer.dimmed_tiles_alpha);
            // Dimmed tiles use the same gradient at an alpha taken from a resource integer, and
            // the paint alpha is applied on top of the shader colors.
            dimmedPaint.setAlpha(dimmedAlpha);
            sweepGradient.setLocalMatrix(gradientMatrix);
            dimmedPaint.setShader(sweepGradient);
        }

        this.layoutDone = true;
    }

}
