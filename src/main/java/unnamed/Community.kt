/*
 * Immutable pair of an integer id and an origin string, compared by both fields.
 */
package unnamed

data class Community(val id: Int, val origin: String)
