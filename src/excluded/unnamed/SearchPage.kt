/*
 * Holds one page of search results with value semantics: equals compares sections, totalFound,
 * pageSize and items, and toString prints them with a fixed page of 1.
 */
package unnamed

import java.util.LinkedHashSet

class SearchPage(
    @JvmField val sections: LinkedHashSet<*>?,
    @JvmField val totalFound: Int?,
    @JvmField val pageSize: Int,
    @JvmField val items: PagedItems
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchPage) {
            return false
        }
        return sections == other.sections && totalFound == other.totalFound &&
            pageSize == other.pageSize && items == other.items
    }

    // The page number is always 1 and is hashed as a constant.
    override fun hashCode(): Int {
        // Null sections or a null totalFound contribute 0, and items is added last without a
        // further multiplier.
        val sectionsHash = (sections?.hashCode() ?: 0) * 31
        val withPage = HashCodes.mix(1, (sectionsHash + (totalFound?.hashCode() ?: 0)) * 31, 31)
        val withPageSize = HashCodes.mix(pageSize, withPage, 31)
        return items.hashCode() + withPageSize
    }

    override fun toString(): String =
        "SearchPage(sections=" + sections + ", totalFound=" + totalFound + ", page=1, pageSize=" + pageSize +
            ", items=" + items + ")"
}
