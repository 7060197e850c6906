/*
 * Iterates either a mapped sequence (type 0), applying its transform to each element, or a view
 * tree (type 1) in depth-first pre-order. The tree walk keeps a stack of parent iterators in
 * source and swaps the current iterator as it descends and climbs back. Each visited element must
 * be a View, or the cast fails.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

public class ViewIterator private constructor(
  type: Int,
  private val source: Any?,
  private var iterator: Iterator<Any?>,
) : Iterator<Any?> {
  private val type = type

  internal constructor(sequence: MappedSequence) : this(
    type = 0,
    source = sequence,
    iterator = sequence.sequence.iterator()
  )

  internal constructor(children: ChildViewIterator) : this(
    type = 1,
    source = ArrayList<Any?>(),
    iterator = children
  )

  override fun hasNext() = iterator.hasNext()

  override fun next() = if (type == 0) {
    (source as MappedSequence).transform(iterator.next())
  } else {
    val element = iterator.next()
    val stack = source as ArrayList<Any?>
    val view = (element as View) as? ViewGroup
    val nested = if (view != null) ChildViewIterator(view) else null

    // Descends only into groups with children. For root A with children B and C, next returns A
    // and pushes the root iterator; B follows; after C the exhausted child iterator is dropped and
    // the root resumes.
    when {
      nested != null && nested.hasNext() -> {
        stack.add(iterator)
        iterator = nested
      }

      else -> {
        // Pops every exhausted level, so hasNext stays accurate after leaving several nested
        // groups in one step.
        while (!iterator.hasNext() && stack.isNotEmpty()) {
          iterator = stack.last() as Iterator<Any?>
          ListUtils.removeLast(stack)
        }
      }
    }

    element
  }
}
