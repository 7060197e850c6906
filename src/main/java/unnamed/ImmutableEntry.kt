package unnamed

/**
 * A [MutableMap.MutableEntry] whose value can't be replaced.
 *
 * @property key key of the entry.
 * @property value value of the entry.
 */
class ImmutableEntry(
    override val value: Any?,
    override val key: String,
) : MutableMap.MutableEntry<String, Any?> {
    /**
     * Always throws. The value is fixed at construction.
     */
    override fun setValue(newValue: Any?): Any? = throw UnsupportedOperationException()
}
