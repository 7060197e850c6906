/*
 * Describes a color from one of five sources as a parcelable sealed type: a theme attribute, a
 * color resource, a Compose color, an ARGB int or a hex string. resolveColor turns any variant
 * into a Compose color. The attribute and hex variants go through resolveColorInt to get an ARGB
 * int first, while resource variants use Compose's colorResource. The Compose variant is parcelled
 * through ComposeColorParceler.
 */
package com.syvitro.android_shared.shared_ui.data

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import androidx.compose.ui.graphics.Color as ComposeUiColor

sealed class ColorUI : Parcelable {

    // --- Helpers ---

    @Composable
    fun resolveColor(context: Context): ComposeUiColor = when (this) {
        is Hexadecimal, is ThemeAttributes -> ComposeUiColor(resolveColorInt(context))
        is Resource -> colorResource(colorId)
        is ComposeColor -> color
        is ColorInt -> ComposeUiColor(color)
    }

    private fun resolveColorInt(context: Context): Int = when (this) {
        is ThemeAttributes -> {
            // With resolveRefs set to true, a reference attribute is followed to its final value
            // before data is read.
            TypedValue().let { typedValue ->
                context.theme.resolveAttribute(attr, typedValue, true)
                typedValue.data
            }
        }
        is Resource -> context.getColor(colorId)
        is Hexadecimal -> Color.parseColor(colorHexadecimal)
        is ComposeColor -> color.value.toInt()
        is ColorInt -> color
    }


    // --- Variants ---

    @Parcelize
    data class ThemeAttributes(
        @AttrRes val attr: Int
    ) : ColorUI()

    @Parcelize
    data class Resource(
        @ColorRes val colorId: Int
    ) : ColorUI()

    /**
     * The Compose color is written as its packed 64-bit value through a dedicated parceler.
     */
    @Parcelize
    @SuppressLint("ParcelCreator")
    data class ComposeColor(
        val color: @WriteWith<ComposeColorParceler> ComposeUiColor
    ) : ColorUI()

    @Parcelize
    data class ColorInt(
        val color: Int
    ) : ColorUI()

    /**
     * Parsed with Color.parseColor on every resolve, which throws IllegalArgumentException for a
     * string it cannot parse.
     */
    @Parcelize
    @SuppressLint("ParcelCreator")
    data class Hexadecimal(
        val colorHexadecimal: String
    ) : ColorUI()
}

private object ComposeColorParceler : Parceler<ComposeUiColor> {
    /**
     * Converting between Long and ULong keeps the bit pattern, so the value written by write is
     * read back unchanged.
     */
    override fun create(parcel: Parcel): ComposeUiColor = ComposeUiColor(parcel.readLong().toULong())

    override fun ComposeUiColor.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(value.toLong())
    }
}
