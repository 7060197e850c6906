/*
 * Visitor for node traversal with two modes. Mode 0 pushes this node's provided value down into a
 * visited descendant; any other mode pulls the visited node's provided value into this node.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

internal class TraversalAction(private val node: PropagatingNode, private val mode: Int) : Invokable {

  public override fun invoke(o: Any?): Any? {
    val traversable = o as Traversable
    when (mode) {
      0 -> {
        val descendant = traversable as PropagatingNode
        val value = node.providedValue
        // onValueChanged fires only when the value actually changes, so equal values cause no
        // callback.
        if (descendant.currentValue != value) {
          descendant.currentValue = value
          descendant.onValueChanged()
        }
        // Descendants of an updated node are skipped while traversal moves on to its siblings.
        return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
      }

      else -> {
        node.currentValue = (traversable as PropagatingNode).providedValue
        // Returns false right after the first visited node supplies its value.
        return false
      }
    }
  }
}
