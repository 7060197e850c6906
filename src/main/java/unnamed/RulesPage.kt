package unnamed

/**
 * A page of the content screen: its [title] and intro text ([description]) string ids, and its sections
 * ([items], in order).
 */
abstract class RulesPage(@JvmField val title: Int, @JvmField val description: Int?) {
    abstract val items: List<*>

    @Suppress("UNCHECKED_CAST")
    fun sections(): List<ContentSection> = items as List<ContentSection>
}
