package unnamed

/**
 * Extra values looked up by [Key]; two instances are equal when their stored extras are.
 */
public abstract class CreationExtras {
    @JvmField
    public val extras: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    /**
     * Returns the value associated with the given [key].
     */
    public abstract operator fun get(key: Key): Any?

    final override fun equals(other: Any?): Boolean {
        // Only the extras maps are compared, so two different subclasses holding equal entries are
        // equal.
        if (other is CreationExtras) {
            return this.extras == other.extras
        }
        return false
    }

    /**
     * Hashes only the extras, keeping it consistent with equals.
     */
    final override fun hashCode(): Int {
        return extras.hashCode()
    }

    final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
