/*
 * Exposes MapBaseIterator as a mutable iterator of map entries: each result is cast to a mutable
 * entry, and removal is delegated.
 */
package unnamed

public class MapEntryIterator(map: MapBuilder) : MutableIterator<Map.Entry<*, *>> {
  private val iterator = MapBaseIterator(map, Array<NodeIterator>(8) { NodeEntryIterator(this) })

  override fun hasNext() = iterator.hasMore

  override fun next() = iterator.next() as MutableMap.MutableEntry<Any?, Any?>

  override fun remove() = iterator.remove()
}
