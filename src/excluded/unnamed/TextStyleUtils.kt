/*
 * Holds default text attribute values and helpers for span styles. mergeSpanStyle lays given
 * attributes over a base style. A null or Unspecified argument counts as unset and keeps the base
 * value. The lerp helpers interpolate text units, and they pick one end whole when a value cannot
 * be blended.
 */
package unnamed

val defaultFontSize: TextUnit = 14.sp

val defaultLetterSpacing: TextUnit = 0.sp

val defaultBackground: Color = Color.Transparent

/**
 * Color.Black is never Unspecified, so this takes the PackedScale(Color.Black) branch; the check
 * follows the same color rule mergeSpanStyle applies.
 */
val defaultScale: ScaleInfo = if (Color.Black != Color.Unspecified) {
    PackedScale(Color.Black)
} else {
    NoScale.instance
}

/**
 * Merges the given attributes on top of [baseStyle]. Unset attributes keep the base value;
 * when nothing would change, [baseStyle] itself is returned.
 */
fun mergeSpanStyle(
    baseStyle: SpanStyle,
    color: Color,
    brush: Brush?,
    alpha: Float,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: TextUnit,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Color,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    platformStyle: PlatformSpanStyle?,
    drawStyle: DrawStyle?
): SpanStyle {
    // The base is returned unchanged when every set argument already equals the base value. The
    // brush must equal the base brush exactly, even when both are null, and a font family counts
    // as equal only if it is the same instance. For example, fontSize 14.sp over a base of 14.sp,
    // with every other argument unset and a base with no brush, returns baseStyle itself.
    if ((fontSize.isUnspecified || fontSize == baseStyle.fontSize) &&
        !(brush == null && color != Color.Unspecified && color != baseStyle.textForeground.color) &&
        (fontStyle == null || fontStyle == baseStyle.fontStyle) &&
        (fontWeight == null || fontWeight == baseStyle.fontWeight) &&
        (fontFamily == null || fontFamily === baseStyle.fontFamily) &&
        (letterSpacing.isUnspecified || letterSpacing == baseStyle.letterSpacing) &&
        (textDecoration == null || textDecoration == baseStyle.textDecoration) &&
        brush == baseStyle.textForeground.brush &&
        (brush == null || alpha == baseStyle.textForeground.alpha) &&
        (fontSynthesis == null || fontSynthesis == baseStyle.fontSynthesis) &&
        (fontFeatureSettings == null || fontFeatureSettings == baseStyle.fontFeatureSettings) &&
        (baselineShift == null || baselineShift == baseStyle.baselineShift) &&
        (textGeometricTransform == null || textGeometricTransform == baseStyle.textGeometricTransform) &&
        (localeList == null || localeList == baseStyle.localeList) &&
        (background == Color.Unspecified || background == baseStyle.background) &&
        (shadow == null || shadow == baseStyle.shadow) &&
        (platformStyle == null || platformStyle == baseStyle.platformStyle) &&
        (drawStyle == null || drawStyle == baseStyle.drawStyle)
    ) {
        return baseStyle
    }
    // A given brush takes precedence over the color.
    val textDrawStyle: ScaleInfo =
        if (brush != null) {
            // A solid brush becomes a plain color style after modulate(alpha, brush.value); if the
            // result is Unspecified, no style is set.
            if (brush is SolidColor) {
                val newColor = modulate(alpha, brush.value)
                if (newColor != Color.Unspecified) {
                    PackedScale(newColor)
                } else {
                    NoScale.instance
                }
            } else if (brush is ShaderBrush) {
                BrushScaleInfo(
                    brush = brush,
                    alpha = alpha
                )
            } else {
                // Any brush that is neither SolidColor nor ShaderBrush throws here.
                throw NoWhenBranchMatchedException()
            }
        } else if (color != Color.Unspecified) {
            PackedScale(color)
        } else {
            NoScale.instance
        }

    // Two brush styles combine (an unset alpha falls back to the base one); otherwise a brush
    // style on either side wins, and an unset new style keeps the base one.
    val currentForeground = baseStyle.textForeground
    // Example: a new shader brush with NaN alpha over a base brush with alpha 0.5 keeps the new
    // brush with alpha 0.5. A new color over a base brush keeps the base brush. NoScale over a
    // base color keeps the base color. A new color over a base color takes the new color.
    val mergedForeground: ScaleInfo =
        if (textDrawStyle is BrushScaleInfo && currentForeground is BrushScaleInfo) {
            BrushScaleInfo(
                brush = textDrawStyle.brush,
                alpha = if (textDrawStyle.alpha.isNaN()) currentForeground.alpha else textDrawStyle.alpha
            )
        } else if (textDrawStyle !is BrushScaleInfo &&
            (currentForeground is BrushScaleInfo || textDrawStyle == NoScale.instance)
        ) {
            currentForeground
        } else {
            textDrawStyle
        }

    // Every other field takes the argument when it is set and the base value otherwise, so unset
    // arguments never clear base attributes.
    val newSpanStyle = SpanStyle(
        textForeground = mergedForeground,
        fontSize = if (fontSize.isSpecified) fontSize else baseStyle.fontSize,
        fontWeight = fontWeight ?: baseStyle.fontWeight,
        fontStyle = fontStyle ?: baseStyle.fontStyle,
        fontSynthesis = fontSynthesis ?: baseStyle.fontSynthesis,
        fontFamily = fontFamily ?: baseStyle.fontFamily,
        fontFeatureSettings = fontFeatureSettings ?: baseStyle.fontFeatureSettings,
        letterSpacing = if (letterSpacing.isSpecified) letterSpacing else baseStyle.letterSpacing,
        baselineShift = baselineShift ?: baseStyle.baselineShift,
        textGeometricTransform = textGeometricTransform ?: baseStyle.textGeometricTransform,
        localeList = localeList ?: baseStyle.localeList,
        background = if (background != Color.Unspecified) background else baseStyle.background,
        textDecoration = textDecoration ?: baseStyle.textDecoration,
        shadow = shadow ?: baseStyle.shadow,
        platformStyle = platformStyle ?: baseStyle.platformStyle,
        drawStyle = drawStyle ?: baseStyle.drawStyle
    )
    return newSpanStyle
}

/**
 * If fraction is less than 0.5 then returns start else returns stop.
 */
internal fun <T> lerpDiscrete(fraction: Float, start: T, stop: T): T {
    // At exactly 0.5, stop is returned.
    return if (fraction < 0.5) start else stop
}

/**
 * Interpolates two text units of the same type; if either is unspecified, one of them is
 * picked as a whole instead.
 */
fun lerpTextUnit(start: TextUnit, stop: TextUnit, fraction: Float): TextUnit {
    // The result keeps start's unit type; the check below ensures that stop shares it.
    val startRawType = start.rawType
    // Example: with start Unspecified and fraction 0.3, start is returned, even though it is
    // Unspecified.
    if (start.isUnspecified || stop.isUnspecified) {
        return lerpDiscrete(fraction, start, stop)
    }
    if (start.isUnspecified || stop.isUnspecified) {
        throwIllegalArgumentException("Cannot perform operation for Unspecified type.")
    }
    // Mixing units, such as sp with em, throws instead of blending.
    if (start.type != stop.type) {
        throwIllegalArgumentException("Cannot perform operation for ${start.type} and ${stop.type}")
    }
    // Assuming lerp is linear, 10.sp to 20.sp at 0.25 gives 12.5 in the start unit.
    return pack(lerp(start.value, stop.value, fraction), startRawType)
}
