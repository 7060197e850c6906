/*
 * Walks the holder's store by index, from 0 to size() - 1, and lets the caller remove the value
 * last returned; that removal also sets the value's owner to null.
 */
package unnamed

class SparseValueIterator(
    val holder: ElementContainer
) : MutableIterator<ComponentDestination> {
    var canRemove = false
    /**
     * Index of the value last returned by next(); -1 before the first call.
     */
    var position = -1

    override fun hasNext(): Boolean {
        return this.position + 1 < this.holder.store.size()
    }

    override fun next(): ComponentDestination {
        if (this.hasNext()) {
            this.canRemove = true
            return this.holder.store.valueAt(++this.position)
        } else {
            throw ThrowHelper.throwNoSuchElement()
        }
    }

    override fun remove() {
        if (this.canRemove) {
            val array = this.holder.store
            val index = this.position

            array.valueAt(index).owner = null
            array.removeAt(index)

            this.position--
            this.canRemove = false
        } else {
            throw IllegalStateException("You must call next() before you can remove an element")
        }
    }
}
