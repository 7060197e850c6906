/*
 * Holds three ey values named border, focusedBorder and pressedBorder, with value equality as a
 * data class.
 */
package unnamed

data class CardBorder(
    val border: ey,
    val focusedBorder: ey,
    val pressedBorder: ey
)
