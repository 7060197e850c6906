/*
 * Wraps a state holder so that j builds a new androidx.compose.animation.k around it and k writes
 * it into an existing node's w; equality and hashing vary only with the state holder.
 */
package unnamed

internal class AnimationNodeElement(
    val stateHolder: oi5,
) : dd3<androidx.compose.animation.k>() {

    override fun j(): androidx.compose.animation.k {
        return androidx.compose.animation.k(stateHolder)
    }

    override fun k(node: androidx.compose.animation.k) {
        node.w = stateHolder
    }

    override fun equals(other: Any?): Boolean =
        other is AnimationNodeElement &&
            other.stateHolder == this.stateHolder &&
            AppUtils.TopStart == AppUtils.TopStart

    override fun hashCode(): Int =
        (stateHolder.hashCode() * 31).let { result ->
            ((-1f).hashCode() + (-1f).hashCode() * 31 + result) * 31
        }
}
