/*
 * Value type holding one name; two instances are equal when names match.
 */
package unnamed

data class PreferenceChangeEvent(
    val name: String
)
