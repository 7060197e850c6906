/*
 * Iterates in one of two modes fixed by the constructor. Kind 0 skips the first count elements of
 * a sequence and then yields the rest. Kind 1 wraps each element in an IndexedItem with its
 * running index.
 */
package unnamed

class ReadOnlyIterator : Iterator<Any?> {
    val kind: Int
    val source: Iterator<Any?>
    var position: Int


    constructor(asIndexedIterator: SkippingSequence){
        kind = 0

        source = asIndexedIterator.sequence.iterator()
        position = asIndexedIterator.count
    }

    constructor(iterator: Iterator<Any?>) {
        kind = 1

        source = iterator
        position = 0
    }

    override fun hasNext(): Boolean {
        return if (kind != 0) {
            source.hasNext()
        } else {
            // Skipping happens lazily and consumes elements until position reaches zero. If the
            // source runs out first, hasNext returns false.
            while (position > 0 && source.hasNext()) {
                source.next()
                position--
            }

            source.hasNext()
        }
    }

    override fun next(): Any? = if (kind != 0) {
                                    // Indexes count from 0. Past Int.MAX_VALUE items the increment
                                    // wraps to a negative value, and the overflow check throws.
                                    val index = position++
                                    if (index < 0) {
                                        CollectionChecks.throwIndexOverflow()
                                    }
                                    IndexedItem(index, source.next())
                                }
                                else {
                                    // The same skip loop runs here, so next works even when
                                    // hasNext was never called first.
                                    while (position > 0 && source.hasNext()) {
                                        source.next()
                                        position--
                                    }

                                    source.next()
                                }
}
