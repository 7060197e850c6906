/*
 * Holds a profile's id and name, an optional birth year and vocal range, and a set of favorite
 * style ids.
 */
package unnamed

data class SoloProfile(
    val id: Int,
    val name: String,
    val birthYear: Int?,
    val vocalRange: IntRange?,
    val favoriteStyleIds: Set<Int>
)
