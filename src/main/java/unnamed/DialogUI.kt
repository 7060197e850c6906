package unnamed

/**
 * A dialog a view model asks its screen to show: [title] and [description] string ids, the label
 * of its confirm button ([confirmLabel]) and the action the button runs ([callback], none for a
 * plain alert).
 */
abstract class DialogUI(val confirmLabel: Int, open val callback: (() -> Unit)?) {
    abstract val title: Int
    abstract val description: Int
}
