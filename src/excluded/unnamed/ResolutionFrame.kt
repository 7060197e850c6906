/*
 * Records one entry: a component key, a date string, an order number, a thread name, a start time
 * mark and an optional scope id fixed at construction, plus a children list and creation, factory
 * kind and scope name fields set afterwards. equals, hashCode and toString all cover these ten
 * fields, the mutable ones included, so two frames are equal only when their children lists match
 * element by element.
 */
package unnamed

import io.ellarix.data.timeline.FactoryKind

import java.util.ArrayList

class ResolutionFrame(
    val component: InstanceKey,
    val date: String,
    val order: Long,
    val threadName: String,
    val startedAt: ValueTimeMark,
    val scopeId: String?
) {
    /**
     * Changing this list or the three fields below changes hashCode, so a frame must not be
     * changed while it serves as a key in a hash-based set or map.
     */
    val children: MutableList<Any?> = ArrayList()
    var isCreation: Boolean = false
    var factoryKind: FactoryKind? = null
    var scopeName: String? = null

    override fun toString(): String {
        return BuilderSupport.appendAndClose(
            StringBuilder("ResolutionFrame(component=").append(this.component).append(", date=").append(this.date)
                .append(", order=").append(this.order).append(", threadName=").append(this.threadName)
                .append(", startedAt=").append(this.startedAt).append(", children=").append(this.children)
                .append(", isCreation=").append(this.isCreation).append(", factoryKind=").append(this.factoryKind)
                .append(", scopeName=").append(this.scopeName).append(", scopeId="),
            this.scopeId,
            ')'
        )
    }

    /**
     * Folds the fields in declaration order with a multiply-by-31 chain; startedAt contributes its
     * rawValue, and a null factoryKind, scopeName or scopeId adds 0.
     */
    override fun hashCode(): Int {
        val dateHash: Int = InlineSupport.hashString(this.component.hashCode() * 31, 31, this.date)
        val threadHash: Int = InlineSupport.hashString(BuilderSupport.hashLong(this.order, dateHash, 31), 31, this.threadName)
        val creationHash: Int = InlineSupport.hashBoolean(
            InlineSupport.hashList(BuilderSupport.hashLong(this.startedAt.rawValue, threadHash, 31), 31, this.children),
            31,
            this.isCreation
        )
        val factoryKind: FactoryKind? = this.factoryKind
        val kindHash: Int = (creationHash + (if (factoryKind == null) 0 else factoryKind.hashCode())) * 31
        val scopeName: String? = this.scopeName
        val nameHash: Int = (kindHash + (if (scopeName == null) 0 else scopeName.hashCode())) * 31
        val scopeId: String? = this.scopeId
        return nameHash + (if (scopeId != null) scopeId.hashCode() else 0)
    }

    /**
     * Compares the same fields in the same order as hashCode and stops at the first difference;
     * the nullable fields count as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ResolutionFrame) {
            return false
        } else {
            val frame: ResolutionFrame = other
            if (!(this.component == frame.component)) {
                return false
            } else if (!(this.date == frame.date)) {
                return false
            } else if (this.order != frame.order) {
                return false
            } else if (!(this.threadName == frame.threadName)) {
                return false
            } else if (!(this.startedAt == frame.startedAt)) {
                return false
            } else if (!(this.children == frame.children)) {
                return false
            } else if (this.isCreation != frame.isCreation) {
                return false
            } else if (this.factoryKind != frame.factoryKind) {
                return false
            } else if (!(this.scopeName == frame.scopeName)) {
                return false
            } else {
                return this.scopeId == frame.scopeId
            }
        }
    }
}
