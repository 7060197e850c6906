/*
 * Caches type descriptors in one ClassMap and element descriptors in a second ClassMap, which is
 * used directly as an open-addressed table with a recency list. During element creation the key
 * stays in inProgressKeys, so a nested lookup of the same key fails with error. The key is removed
 * once the factory returns or throws. Type lookups skip the cache for two invalidator values but
 * still store what they compute. copy returns a new empty cache and does not copy any entries.
 */
package unnamed

import nl.adaptivity.xmlutil.serialization.structure.TypePreserveSpace

/**
 * Cache for type descriptors and element descriptors. Element descriptors are kept in a
 * bounded table that evicts the least recently used entry once it holds 512 entries.
 */
class LookupCache : AbstractLookupCache() {
    /*
     * Cache for type descriptors, keyed by namespace and descriptor.
     */
    private val primaryTable = ClassMap<TypeCacheKey, XmlTypeDescriptor>()

    /*
     * Bounded cache for element descriptors, keyed by serializer, parents and flag.
     */
    private val secondaryTable = ClassMap<ElementCacheKey, ElementDescriptor>()

    /*
     * Keys in use on the current lookup chain, allowing for detection of recursive lookups.
     */
    internal val inProgressKeys = HashSet<ElementCacheKey>()


    override fun copy(): AbstractLookupCache {
        return LookupCache()
    }

    override fun createComposite(parent: DescriptorConfig, start: ParentInfo, end: ParentInfo, space: TypePreserveSpace): CompositeDescriptor {
        return CompositeDescriptor(parent, start, end, space)
    }

    override fun lookupElementDescriptor(
        serializer: ElementSerializer,
        start: ParentInfo,
        end: ParentInfo,
        flag: Boolean,
        factory: ElementDescriptorFactory
    ): ElementDescriptor? {
        // end is kept only when it is a different object from start; passing the same instance
        // twice stores null there.
        val key = ElementCacheKey(serializer, start, end.takeIf { end !== start }, flag)

        return getOrCreateElement(key, factory)
    }

    override fun lookupTypeDescriptor(
        namespace: NamespaceInfo?,
        descriptor: TypeDescriptor,
        factory: () -> XmlTypeDescriptor
    ): XmlTypeDescriptor {
        // A null namespace and a null namespace URI give the same key as an empty URI.
        val key = TypeCacheKey(namespace?.namespaceURI.orEmpty(), descriptor)

        return getOrCompute(key, descriptor.invalidator(), factory)
    }

    override fun accept(visitor: CacheVisitor): Any? {
        return visitor(this)
    }

    fun getOrCreateElement(key: ElementCacheKey, factory: ElementDescriptorFactory): ElementDescriptor? {
        // add returns false when the key is already in progress, which means a factory has asked
        // for its own key again.
        if (!inProgressKeys.add(key)) {
            error("Recursive lookup of ${key.owner.describe()} with key: $key")
        }

        val table = secondaryTable
        // Each entry takes two cells: the key at index and its value at index + 1.
        val slots = table.slots
        if (table.count > 512) {
            CoroutineErrors.fail("Cache size exceeded expected bounds!")
            return null
        }

        // Probing begins at the key's home index. A match is a hit and moves that entry to the
        // newest end of the recency list; reaching an empty cell means a miss.
        val start = table.indexFor(key)
        var index = start
        var value: Any?
        while (true) {
            val current = slots[index]
            if (key == current) {
                value = slots[index + 1]
                table.unlink(index)
                table.linkNewest(index)
                break
            }
            if (current != null) {
                index = table.nextIndex(index)
                continue
            }
            if (table.count >= 512) {
                // Table is full: evict the least recently used entry, then insert into a free slot.
                val oldest = table.oldestIndex
                table.unlink(oldest)
                table.releaseSlot(oldest)
                slots[oldest] = null
                slots[oldest + 1] = null
                table.count--
                var freeIndex = start
                do {
                    if (slots[freeIndex] == null) {
                        val created = try { factory.invoke() as ElementDescriptor } catch (e: Throwable) { inProgressKeys.remove(key); throw e }
                        slots[freeIndex] = key
                        slots[freeIndex + 1] = created
                        table.linkNewest(freeIndex)
                        table.count++
                        inProgressKeys.remove(key)
                        return created
                    }
                    freeIndex = table.nextIndex(freeIndex)
                } while (freeIndex != start)
                CoroutineErrors.fail("This code should not be reachable")
                return null
            }
            // When there is room, the new entry goes into the empty cell where probing stopped.
            value = try { factory.invoke() as ElementDescriptor } catch (e: Throwable) { inProgressKeys.remove(key); throw e }
            slots[index] = key
            slots[index + 1] = value
            table.linkNewest(index)
            table.count++
            break
        }

        inProgressKeys.remove(key)
        return value as ElementDescriptor
    }

    fun lookup(key: TypeCacheKey, invalidator: Invalidator): XmlTypeDescriptor? {
        // For these two invalidators the lookup always misses, so the factory runs every time.
        if (invalidator == UncachedInvalidator.INSTANCE || invalidator == DefaultFontSize.DEFAULT) {
            return null
        }

        return primaryTable.find(key)
    }

    fun getOrCompute(
        key: TypeCacheKey,
        invalidator: Invalidator,
        factory: Function0<XmlTypeDescriptor>
    ): XmlTypeDescriptor {
        val known = lookup(key, invalidator)
        if (known != null) {
            return known
        }

        val computed = factory.invoke()

        // The result is stored even when the lookup was skipped.
        primaryTable.store(key, computed)

        return computed
    }
}
