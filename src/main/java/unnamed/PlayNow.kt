/*
 * Queue action carrying one QueueItem; equality and hashing depend only on that item, so two
 * PlayNow for equal items match as map or set keys.
 */
package unnamed

class PlayNow(@JvmField val parameter: QueueItem) : QueueAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayNow) return false

        if (parameter != other.parameter) return false

        return true
    }

    override fun hashCode(): Int {
        return parameter.hashCode()
    }

    override fun toString(): String {
        return "PlayNow(parameter=$parameter)"
    }
}
