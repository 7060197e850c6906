/*
 * Carries a DialogUI as a ShowDialogBase, with data-class equality on it.
 */
package unnamed

data class ShowDialog(
    val dialogUI: DialogUI
) : ShowDialogBase()
