package unnamed

/** How a shared ButtonUI is drawn. */
enum class ButtonStyle {
    Filled,
    Outlined,
    Label,
    Button,
}
