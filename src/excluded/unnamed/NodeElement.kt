/*
 * Modifier element whose nodes each hold a handle built by the factory from the key. create
 * attaches a fresh handle; update detaches the node's current one before storing and attaching a
 * new one. Equality over key and factory decides whether Compose treats a new element as
 * unchanged.
 */
package unnamed

internal class NodeElement(
  val key: ElementKey,
  val factory: HandleFactory
) : ModifierNodeElement<HandleNode>() {
  override fun create(): HandleNode {
    val handle = factory.create(key)
    val node = HandleNode()
    // The handle is stored before attaching so a later update can find and detach it.
    node.handle = handle
    node.attachHandle(handle)
    return node
  }

  override fun update(node: HandleNode) {
    val handle = factory.create(key)
    // release the previous handle before attaching the new one
    node.detachHandle(node.handle)
    node.handle = handle
    node.attachHandle(handle)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is NodeElement) {
      return false
    }
    if (key != other.key) {
      return false
    }
    if (factory != other.factory) {
      return false
    }
    return true
  }

  /**
   * Keeps hashCode consistent with equals, which compares exactly key and factory.
   */
  override fun hashCode(): Int = key.hashCode() * 31 + factory.hashCode()
}
