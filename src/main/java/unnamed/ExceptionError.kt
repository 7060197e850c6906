/*
 * Wraps one exception; toString prints it as Error(exception=...) rather than the class name.
 */
package unnamed

data class ExceptionError(
    val exception: Exception
) {

    override fun toString(): String = "Error(exception=$exception)"
}
