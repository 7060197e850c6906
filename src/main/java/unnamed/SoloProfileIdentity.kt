/*
 * Pairs a numeric id with a name, using data-class equality and copying.
 */
package unnamed

data class SoloProfileIdentity(
    val id: Int,
    val name: String
)
