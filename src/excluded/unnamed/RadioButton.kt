/*
 * Section with a checked state and callback; the title also reaches BaseSection.
 */
package unnamed

data class RadioButton(
  val title: Int,
  val isChecked: Boolean,
  val onChecked: CheckedCallback
): BaseSection(title)
