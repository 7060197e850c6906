/*
 * Adapts one of four source shapes to a single Iterable, choosing the iterator from kind on each
 * iterator() call; a source of the wrong type for its kind fails with a ClassCastException only
 * then.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 0 - source = CopyOnWriteArrayList
 * 1 - source = function returning an Iterator
 * 2 - source = ValueCollection
 * otherwise - source = Namespace
 */
class CompositeIterable(val kind :Int, val source: Any)  : Iterable<Any?> {
    constructor( ) : this(0, CopyOnWriteArrayList<Any?>())

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> {
        return when(kind){
            0-> (source as CopyOnWriteArrayList<Any?>).iterator()
            // The function runs on every iterator() call, so each pass wraps whatever iterator it
            // returns at that moment.
            1-> ReadOnlyIterator((source as () -> Any?).invoke() as Iterator<Any?>) as Iterator<Any?>
            2-> ValueCollectionIterator(source as ValueCollection) as Iterator<Any?>
            else -> NamespaceIterator(source as Namespace) as Iterator<Any?>
        }


    }
}
