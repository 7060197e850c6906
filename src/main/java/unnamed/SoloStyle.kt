/*
 * Pairs an integer id with a name for a solo style, with equality and copy generated.
 */
package unnamed

data class SoloStyle(
    val id: Int,
    val name: String,
)
