package unnamed

/**
 * Borders of a clickable surface in each of its states.
 */
data class ClickableSurfaceBorder(
  @JvmField val border: BorderStyle,
  @JvmField val focusedBorder: BorderStyle,
  @JvmField val pressedBorder: BorderStyle,
  @JvmField val disabledBorder: BorderStyle,
  @JvmField val focusedDisabledBorder: BorderStyle,
)
