/*
 * Implements the DrawScope drawing calls by forwarding each one to the canvas held in drawParams,
 * after preparing one of two paint objects that are created lazily and cached in fillPaint and
 * strokePaint. selectPaint picks the cached paint by style and applies stroke settings.
 * configureFillPaint sets a solid color, and configurePaint applies a brush or resets to black
 * with alpha. drawLine configures the stroke paint itself through configureLinePaint. Because the
 * paints are reused across calls, every setter is guarded by a comparison, and each configure step
 * overwrites the properties it depends on, since the previous draw may have left them changed.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

internal class CanvasDrawScope : DrawScope {
    /**
     * Starts with EmptyCanvas and a packed size of 0L, so draw calls made before these parameters
     * change go to EmptyCanvas.
     */
    private val drawParams = DrawParams(
        density = DefaultDensity,
        layoutDirection = LayoutDirection.Ltr,
        canvas = EmptyCanvas,
        size = 0L
    )
    override val drawContext: ViewBindingDelegate = ViewBindingDelegate(this)
    private var fillPaint: PaintWrapper? = null
    private var strokePaint: PaintWrapper? = null

    /**
     * Density, font scale and layout direction are read live from drawParams rather than copied.
     */
    override val density: Float get() = drawParams.density.density
    override val fontScale: Float get() = drawParams.density.fontScale
    override val layoutDirection: LayoutDirection get() = drawParams.layoutDirection

    /**
     * Selects the fill or stroke paint for the given style, creating it on first use,
     * and applies the stroke settings when the style is a stroke.
     */
    private fun selectPaint(style: DrawStyle): PaintWrapper {
        // The when covers Fill and any Stroke; the first use of each stores the new paint in its
        // field, so later calls reuse the same object.
        return when (style) {
            Fill -> {
                fillPaint ?: CoroutineScopeFactory.createPaintWrapper().apply {
                    setStyle2(0)
                    fillPaint = this
                }
            }
            is Stroke -> {
                strokePaint ?: CoroutineScopeFactory.createPaintWrapper().apply {
                    setStyle2(1)
                    strokePaint = this
                }
            }
        }.apply {
            // Stroke settings are re-checked on every call because a cached stroke paint may still
            // hold the width, cap, miter or join of an earlier stroke or of drawLine.
            if (style is Stroke) {
                if (paint.strokeWidth != style.width) {
                    setStrokeWidth2(style.width)
                }
                if (getStrokeCapIndex() != style.cap) {
                    setStrokeCap2(style.cap)
                }
                if (paint.strokeMiter != style.miter) {
                    paint.strokeMiter = style.miter
                }
                if (getStrokeJoinIndex() != style.join) {
                    setStrokeJoin2(style.join)
                }
                if (null != null) {
                    paint.pathEffect = null
                }
            }
        }
    }

    private fun configurePaint(
        brush: Brush?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
        filterQuality: Int
    ): PaintWrapper {
        // The paint is selected before the brush is applied, so the brush writes onto the same
        // cached object that is returned.
        val targetPaint = selectPaint(style)
        if (brush != null) {
            // The brush receives the scope's size, not the shape's bounds.
            brush.applyTo(alpha, size, targetPaint)
        } else {
            targetPaint.run {
                if (shader != null) setShader2(null)
                if (ColorComparator.toLong(paint.color) != ColorValue.Black) setColor2(ColorValue.Black)
                // The stored alpha is an integer scaled by 255, so it is divided before comparing;
                // for 0.5 the stored 128 reads back as about 0.502, which is unequal, so setAlpha2
                // runs again.
                if (alpha != paint.alpha / 255.0f) setAlpha2(alpha)
            }
        }
        if (targetPaint.colorFilter != colorFilter) targetPaint.setColorFilter2(colorFilter)
        if (targetPaint.blendMode != blendMode) targetPaint.setBlendMode2(blendMode)
        // The boolean filter flag is mapped to 1 or 0 and then compared with filterQuality.
        if ((if (targetPaint.paint.isFilterBitmap) 1 else 0) != filterQuality) targetPaint.setFilterBitmap2(filterQuality)

        return targetPaint
    }

    override fun drawRoundRect(
        color: Long,
        topLeft: Long,
        size: Long,
        radius: Long,
        style: DrawStyle
    ) {
        // Bounds are computed from the packed offset and size; for example, topLeft (10, 20) with
        // size 30×40 gives right 40 and bottom 60.
        drawParams.canvas.drawRoundRect(
            left = topLeft.xOffset,
            top = topLeft.yOffset,
            right = topLeft.xOffset + size.getWidth(),
            bottom = topLeft.yOffset + size.getHeight(),
            radiusX = radius.xOffset,
            radiusY = radius.yOffset,
            paint = configureFillPaint(
                color = color,
                style = style,
            )
        )
    }

    /**
     * Used for solid-color drawing, where the blend mode defaults to 3 when the caller passes
     * none; the shader and color filter are cleared so that state from a brush draw does not leak
     * into it.
     */
    private fun configureFillPaint(
        color: Long,
        style: DrawStyle,
        blendMode: Int = 3
    ): PaintWrapper {
        return selectPaint(style).apply {
            if (ColorComparator.toLong(paint.color) != color) {
                setColor2(color)
            }
            if (shader != null) {
                setShader2(null)
            }
            if (colorFilter != null) {
                setColorFilter2(null)
            }
            if (this.blendMode != blendMode) {
                setBlendMode2(blendMode)
            }
            // The filter flag is switched on whenever it is off.
            if (!paint.isFilterBitmap) setFilterBitmap2(1)
        }
    }

    override fun drawImage(
        image: ImageBitmap,
        topLeft: Long,
        size: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: ColorFilter?,
        filterQuality: Int
    ) {
        // topLeft and size describe the source region of the image, and dstSize gives the
        // destination size.
        drawParams.canvas.drawImage(
            image = image,
            srcOffset = topLeft,
            srcSize = size,
            dstSize = dstSize,
            paint = configurePaint(null, Fill, alpha, colorFilter, 3, filterQuality)
        )
    }

    override fun drawCircle(
        color: Long,
        radius: Float,
        center: Long,
        style: DrawStyle,
        blendMode: Int
    ) {
        // Only drawCircle and drawRect among the solid draws pass a caller blend mode through.
        drawParams.canvas.drawCircle(
            center = center,
            radius = radius,
            paint = configureFillPaint(
                color = color,
                style = style,
                blendMode = blendMode
            )
        )
    }

    override fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        style: DrawStyle
    ) {
        drawParams.canvas.drawArc(
            left = topLeft.xOffset,
            top = topLeft.yOffset,
            right = topLeft.xOffset + size.getWidth(),
            bottom = topLeft.yOffset + size.getHeight(),
            startAngle = startAngle,
            sweepAngle = sweepAngle,
            paint = configureFillPaint(
                color = color,
                style = style
            )
        )
    }

    /**
     * The style is always Fill here.
     */
    override fun drawRect(
        blendMode: Int,
        color: Long,
        topLeft: Long,
        size: Long
    ) {
        drawParams.canvas.drawRect(
            left = topLeft.xOffset,
            top = topLeft.yOffset,
            right = topLeft.xOffset + size.getWidth(),
            bottom = topLeft.yOffset + size.getHeight(),
            paint = configureFillPaint(
                color = color,
                style = Fill,
                blendMode = blendMode
            )
        )
    }

    override fun drawLine(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int
    ) {
        drawParams.canvas.drawLine(
            start,
            end,
            (strokePaint ?: CoroutineScopeFactory.createPaintWrapper().apply {
                setStyle2(1)
                strokePaint = this
            }).configureLinePaint(
                color = color,
                strokeWidth = strokeWidth,
                cap = cap
            )
        )
    }

    /**
     * Sets the values used by drawLine onto the stroke paint.
     */
    private fun PaintWrapper.configureLinePaint(
        color: Long,
        strokeWidth: Float,
        cap: Int,
    ) = apply {
        if (ColorComparator.toLong(paint.color) != color) {
            setColor2(color)
        }
        if (shader != null) {
            setShader2(null)
        }
        if (colorFilter != null) {
            setColorFilter2(null)
        }

        // Line drawing fixes the blend mode at 3, the miter at 4f and the join at 0; only color,
        // width and cap come from the caller.
        if (blendMode != 3) {
            setBlendMode2(3)
        }

        if (paint.strokeWidth != strokeWidth) {
            setStrokeWidth2(strokeWidth)
        }
        if (paint.strokeMiter != 4f) {
            paint.strokeMiter = 4f
        }
        if (getStrokeCapIndex() != cap) {
            setStrokeCap2(cap)
        }

        if (getStrokeJoinIndex() != 0) {
            setStrokeJoin2(0)
        }

        if (null != null) paint.pathEffect = null

        if (!paint.isFilterBitmap) setFilterBitmap2(1)
    }

    override fun drawPainter(
        painter: PathUtils,
        color: Long,
        style: DrawStyle
    ) {
        // The shape is filled or stroked with a solid color according to style.
        drawParams.canvas.drawShape(
            painter, configureFillPaint(
                color = color,
                style = style
            )
        )
    }

    override fun drawPainterWithBrush(
        painter: PathUtils,
        brush: Brush,
        alpha: Float,
        style: DrawStyle,
        blendMode: Int
    ) {
        drawParams.canvas.drawShape(
            painter,
            paint = configurePaint(
                brush = brush,
                style = style,
                alpha = alpha,
                colorFilter = null,
                blendMode = blendMode,
                filterQuality = 1
            )
        )
    }
}
