/*
 * Pairs a title string with a HeaderAction value as one immutable item.
 */
package unnamed

data class HeaderActionItem(
    val title: String,
    val action: HeaderAction,
)
