/*
 * Builds a Compose MaterialTheme from the host context's Android view theme so Compose content
 * matches the surrounding Material Components styling. It reads one TypedArray of theme attributes
 * and turns its colors into a light or dark Colors set. It merges each theme text appearance over
 * a hard-coded type scale and resolves three shape appearances, with Compose defaults as
 * fallbacks. The TypedArray is recycled after the last read; only then are two colors overridden
 * and everything passed to MaterialTheme around content.
 */
package com.syvitro.kfandroid.utils.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import androidx.core.content.res.getResourceIdOrThrow
import com.google.accompanist.themeadapter.core.parseColor
import com.google.accompanist.themeadapter.core.parseShapeAppearance
import com.google.accompanist.themeadapter.core.parseTextAppearance
import com.syvitro.kfandroid.R

@Composable
fun MdcTheme(
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val layoutDirection = LocalLayoutDirection.current
    // Built from the context rather than taken from LocalDensity, and handed to every
    // parseTextAppearance call below for unit conversion.
    val density = Density(context)
    // Every numeric argument below is an index into this styleable array, so each number must stay
    // in step with the attribute order of R.styleable.ThemeAdapterMaterialTheme. Adding or
    // reordering an attribute there shifts them.
    val theme = context.obtainStyledAttributes(R.styleable.ThemeAdapterMaterialTheme)
    // Throws IllegalArgumentException with the message below before any color, text or shape
    // lookup runs.
    require(theme.hasValue(15)) {
        "createMdcTheme requires the host context's theme to extend Theme.MaterialComponents"
    }
    // Resolve the Material Color values from the theme
    val primary = theme.parseColor(8)
    val primaryVariant = theme.parseColor(9)
    val onPrimary = theme.parseColor(5)
    val secondary = theme.parseColor(10)
    val secondaryVariant = theme.parseColor(11)
    val onSecondary = theme.parseColor(6)
    val background = theme.parseColor(0)
    val onBackground = theme.parseColor(3)
    val surface = theme.parseColor(12)
    val onSurface = theme.parseColor(7)
    val error = theme.parseColor(2)
    val onError = theme.parseColor(4)
    // Defaults to true when the theme leaves this attribute undefined, so such a theme gets
    // lightColors.
    val isLightTheme = theme.getBoolean(14, true)
    // Both calls receive all twelve colors explicitly, so this branch only decides the resulting
    // Colors.isLight flag.
    val colors = if (isLightTheme) {
        lightColors(
            primary = primary,
            primaryVariant = primaryVariant,
            secondary = secondary,
            secondaryVariant = secondaryVariant,
            background = background,
            surface = surface,
            error = error,
            onPrimary = onPrimary,
            onSecondary = onSecondary,
            onBackground = onBackground,
            onSurface = onSurface,
            onError = onError
        )
    } else {
        darkColors(
            primary = primary,
            primaryVariant = primaryVariant,
            secondary = secondary,
            secondaryVariant = secondaryVariant,
            background = background,
            surface = surface,
            error = error,
            onPrimary = onPrimary,
            onSecondary = onSecondary,
            onBackground = onBackground,
            onSurface = onSurface,
            onError = onError
        )
    }
    // Resolve the Material FontFamily values from the theme
    val defaultFontFamily = FontFamily.Default
    // The base scale fixes size, weight and letter spacing for each style; the matching theme text
    // appearance later overrides it field by field.
    val displayLarge = TextStyle(
        fontSize = 96.sp,
        fontWeight = FontWeight.Light,
        letterSpacing = (-1.5).sp
    )
    val displayMedium = TextStyle(
        fontSize = 60.sp,
        fontWeight = FontWeight.Light,
        letterSpacing = (-0.5).sp
    )
    val h3 = TextStyle(
        fontSize = 48.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp
    )
    val h4 = TextStyle(
        fontSize = 34.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.25.sp
    )
    val h5 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp
    )
    val h6 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.15.sp
    )
    val subtitle1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.15.sp
    )
    val subtitle2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.1.sp
    )
    val body1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.5.sp
    )
    val body2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.25.sp
    )
    val button = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 1.25.sp
    )
    val caption = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.4.sp
    )
    val overline = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 1.5.sp
    )
    // Each call resolves a text appearance resource id from the theme and converts it to a
    // TextStyle; getResourceIdOrThrow throws if the theme leaves that attribute undefined. The
    // indices do not follow the order of the styles above, for example body1 reads 19 and overline
    // reads 29.
    val displayLargeFontFamily =
        parseTextAppearance(context, theme.getResourceIdOrThrow(23), density, true, null)
    val displayMediumFontFamily =
        parseTextAppearance(context, theme.getResourceIdOrThrow(24), density, true, null)
    val h3FontFamily =
        parseTextAppearance(context, theme.getResourceIdOrThrow(25), density, true, null)
    val h4FontFamily =
        parseTextAppearance(context, theme.getResourceIdOrThrow(26), density, true, null)
    val h5FontFamily =
        parseTextAppearance(context, theme.getResourceIdOrThrow(27), density, true, null)
    val h6FontFamily =
        parseTextAppearance(context, theme.getResourceIdOrThrow(28), density, true, null)
    val subtitle1FontFamily =
        parseTextAppearance(context, theme.getResourceIdOrThrow(30), density, true, null)
    val subtitle2FontFamily =
        parseTextAppearance(context, theme.getResourceIdOrThrow(31), density, true, null)
    val body1FontFamily =
        parseTextAppearance(context, theme.getResourceIdOrThrow(19), density, true, null)
    val body2FontFamily =
        parseTextAppearance(context, theme.getResourceIdOrThrow(20), density, true, null)
    val buttonFontFamily =
        parseTextAppearance(context, theme.getResourceIdOrThrow(21), density, true, null)
    val captionFontFamily =
        parseTextAppearance(context, theme.getResourceIdOrThrow(22), density, true, null)
    val overlineFontFamily =
        parseTextAppearance(context, theme.getResourceIdOrThrow(29), density, true, null)

    // merge keeps a base field wherever the parsed style leaves it unspecified. For example, if
    // the h1 appearance sets only a 57sp size, h1 ends up 57sp, Light, with -1.5sp spacing.
    // defaultFontFamily fills only styles that still have no font family.
    val typography = Typography(
        defaultFontFamily = defaultFontFamily,
        h1 = displayLarge.merge(displayLargeFontFamily),
        h2 = displayMedium.merge(displayMediumFontFamily),
        h3 = h3.merge(h3FontFamily),
        h4 = h4.merge(h4FontFamily),
        h5 = h5.merge(h5FontFamily),
        h6 = h6.merge(h6FontFamily),
        subtitle1 = subtitle1.merge(subtitle1FontFamily),
        subtitle2 = subtitle2.merge(subtitle2FontFamily),
        body1 = body1.merge(body1FontFamily),
        body2 = body2.merge(body2FontFamily),
        button = button.merge(buttonFontFamily),
        caption = caption.merge(captionFontFamily),
        overline = overline.merge(overlineFontFamily)
    )
    // Resolve the Material ShapeAppearanceModel values from the theme
    val shapeDefaults = Shapes()
    // Each size reads a shape appearance id from the theme and passes the stock Compose default of
    // the same size as fallbackShape. layoutDirection lets start and end corners map to the
    // correct sides.
    val shapes = Shapes(
        small = parseShapeAppearance(
            context = context,
            id = theme.getResourceIdOrThrow(18),
            fallbackShape = shapeDefaults.small,
            layoutDirection = layoutDirection
        ),
        medium = parseShapeAppearance(
            context = context,
            id = theme.getResourceIdOrThrow(17),
            fallbackShape = shapeDefaults.medium,
            layoutDirection = layoutDirection
        ),
        large = parseShapeAppearance(
            context = context,
            id = theme.getResourceIdOrThrow(16),
            fallbackShape = shapeDefaults.large,
            layoutDirection = layoutDirection
        )
    )
    // Any read from theme must stay above this line, because a recycled TypedArray may no longer
    // be used.
    theme.recycle()
    // Content drawn on primary and secondary colors is always white
    val materialColors = colors.copy(
        onPrimary = colorResource(R.color.white),
        onSecondary = colorResource(R.color.white)
    )
    // materialColors keeps isLight and every parsed color except onPrimary and onSecondary. Inside
    // content, MaterialTheme.colors, typography and shapes resolve to the values built here.
    MaterialTheme(
        colors = materialColors,
        typography = typography,
        shapes = shapes
    ) {
        content()
    }
}
