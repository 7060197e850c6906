/*
 * Immutable data pairing a numeric id with a meta string.
 */
package unnamed

data class QuizChecksum(
    val id:Int,
    val meta: String
) {
}
