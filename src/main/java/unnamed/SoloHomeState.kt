/*
 * Immutable state holding a profile, recommendations and a loading flag; every field has a
 * default.
 */
package unnamed

data class SoloHomeState (
    val profile: SoloProfileSnapshot? = null,
    val recommended: List<Any?> = emptyList<Any?>(),
    val imageScheme: String? = null,
    val isLoadingRecommended: Boolean = false,
)
