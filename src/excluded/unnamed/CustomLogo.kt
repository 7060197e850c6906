/*
 * Pairs a checked state with its change callback as a logo option.
 */
package unnamed

data class CustomLogo(
  val isChecked: Boolean,
  val onChecked: CheckedCallback
): LogoOption()
