/*
 * Holds a width and height as Dimension values, with a shared ZERO size.
 */
package unnamed

data class DisplaySize(
    val width: Dimension,
    val height: Dimension,
) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        val ZERO = DisplaySize(DimensionDefaults.Zero, DimensionDefaults.Zero)
    }
}
