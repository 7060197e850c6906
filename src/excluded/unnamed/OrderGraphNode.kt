/*
 * Models ordering constraints between numbered nodes, each keeping lists of predecessors and
 * successors plus a wildcard mark. Linking is symmetric: adding a predecessor also records this
 * node as that node's successor, and the reverse.
 */
package unnamed

import java.util.ArrayList

import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode

/**
 * A node in the order graph
 */
internal class OrderGraphNode(val index: Int) {
    val before = ArrayList<OrderGraphNode>()
    val after = ArrayList<OrderGraphNode>()

    var wildcard: XmlOrderNode.OrderWildcard = XmlOrderNode.OrderWildcard.NONE

    /**
     * Each link is stored before the reverse call, which ends the recursion: A.addBefore(B) adds B
     * to A.before and calls B.addAfter(A), which adds A to B.after and calls A.addBefore(B), where
     * B is already present.
     */
    fun addBefore(vararg ats: OrderGraphNode) {
        for (at in ats) {
            if (at !in before) {
                before.add(at)
                at.addAfter(this)
            }
        }
    }

    fun addAfter(vararg ats: OrderGraphNode) {
        for (at in ats) {
            if (at !in after) {
                after.add(at)
                at.addBefore(this)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as OrderGraphNode
        return index == other.index && before == other.before && after == other.after && wildcard == other.wildcard
    }

    override fun hashCode(): Int {
        var result = index
        // Neighbours are hashed by index only, so hashing does not walk into the linked nodes.
        result = 31 * result + before.map { it.index }.hashCode()
        result = 31 * result + after.map { it.index }.hashCode()
        result = 31 * result + wildcard.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder().append("(").append(index).append(", p=")
        // Prints as (index, p=[predecessor indices], s=[successor indices]), e.g. (2, p=[0, 1],
        // s=[3]).
        before.joinTo(sb, separator = ", ", prefix = "[", postfix = "]") { it.index.toString() }
        sb.append(", s=")
        after.joinTo(sb, separator = ", ", prefix = "[", postfix = "]") { it.index.toString() }
        sb.append(")")
        return sb.toString()
    }
}
