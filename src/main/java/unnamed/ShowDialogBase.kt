package unnamed

/**
 * Side effect of a settings view model that opens a dialog.
 */
abstract class ShowDialogBase
