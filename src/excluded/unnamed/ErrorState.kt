/*
 * Holds an error's message, optional tag and cause as a state value, with equality and hashing
 * over all three; the throwable is compared with its own equals, which for a plain Throwable is
 * identity.
 */
package unnamed

class ErrorState(
    private val message: String,
    private val tag: String?,
    private val throwable: Throwable
) : AbstractStateHolder() {
    override fun getMessage() = message

    override fun getTag() = tag

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false
        return message == other.message && tag == other.tag && throwable == other.throwable
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + throwable.hashCode()
        return result
    }

    override fun toString(): String = "Error(message=$message, tag=$tag, throwable=$throwable)"
}
