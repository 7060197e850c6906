/*
 * Value type carrying a single name string; instances are equal when names match.
 */
package unnamed

data class OnUpdateInputName(val name: String)
