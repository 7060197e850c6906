/*
 * Wraps another inset source and returns its value for one side only when that side's bit is set
 * in sides; otherwise it returns 0. Top uses bit 0x10 and bottom uses 0x20. Left checks bit 8 in
 * left-to-right layouts and bit 2 in right-to-left ones, and right checks 4 and 1, so which bit
 * controls a physical side depends on direction. equals and hashCode both use insets and sides,
 * and toString lists the names of the bits that are set.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Insets that report values only for the configured [sides].
 */
class InsetsWithSides(
    private val insets: PaddingModifier,
    private val sides: Int,
) : Modifier2 {

    override fun getTop(density: DensityProvider) =
        if (sides and 0x10 != 0) insets.getTop(density) else 0

    override fun getLeft(
        density: DensityProvider,
        layoutDirection: LayoutDirection
    ): Int {
        // Example: with sides = 0x18 in an Ltr layout, left and top are both reported; in Rtl,
        // left checks bit 2, so it returns 0 while top is still reported.
        val side = if (layoutDirection == LayoutDirection.Ltr) {
            8
        } else {
            2
        }
        return if (sides and side != 0) insets.getLeft(density, layoutDirection) else 0
    }

    override fun getBottom(density: DensityProvider) =
        if (sides and 0x20 != 0) insets.getBottom(density) else 0

    override fun getRight(
        density: DensityProvider,
        layoutDirection: LayoutDirection
    ): Int {
        val side = if (layoutDirection == LayoutDirection.Ltr) {
            4
        } else {
            1
        }
        return if (sides and side != 0) insets.getRight(density, layoutDirection) else 0
    }

    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else {
        other is InsetsWithSides && insets == other.insets && sides == other.sides
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        // Uses the same two fields as equals, so equal objects get equal hashes.
        result = 31 * result + sides.hashCode()
        return result
    }

    override fun toString(): String {
        val sideNames = StringBuilder()
        // Names are added in the order Start, Left, Top, End, Right, Bottom; a combined flag is
        // listed only when all of its bits are set.
        if (sides and InsetsSideFlags.START == InsetsSideFlags.START) {
            InsetsSideFlags.appendSide(sideNames, "Start")
        }
        if (sides and InsetsSideFlags.LEFT == InsetsSideFlags.LEFT) {
            InsetsSideFlags.appendSide(sideNames, "Left")
        }
        if (sides and 0x10 == 16) {
            InsetsSideFlags.appendSide(sideNames, "Top")
        }
        if (sides and InsetsSideFlags.END == InsetsSideFlags.END) {
            InsetsSideFlags.appendSide(sideNames, "End")
        }
        if (sides and InsetsSideFlags.RIGHT == InsetsSideFlags.RIGHT) {
            InsetsSideFlags.appendSide(sideNames, "Right")
        }
        if (sides and 0x20 == 32) {
            InsetsSideFlags.appendSide(sideNames, "Bottom")
        }
        return "($insets only WindowInsetsSides($sideNames))"
    }
}
