/*
 * Static helpers over a packed group array, sorted entry lists and a slot array. Each group takes
 * five ints, and the int at offset 3 is the group's size counted in groups, itself included.
 * collectLeafNodes uses that size to step over child groups and collect node values in order.
 * binarySearchByKey looks up entries by location, removeInRange uses it to delete a range of
 * locations, and verifyAndReleaseSlot clears a slot and checks what it held.
 */
package unnamed

abstract class TreeUtils {
    companion object {
        fun collectLeafNodes(nestedGroup: GroupReader, activeGroups: ArrayList<Any?>, currentOffset: Int) {
            if (nestedGroup.isNode(currentOffset)) {
                activeGroups.add(nestedGroup.node(currentOffset))
                return
            }

            val groups = nestedGroup.groups
            // Example: a group at 2 with size 4 covers groups 3 to 5; the loop visits each direct
            // child and then jumps ahead by that child's own size.
            val endOffset = groups[currentOffset * 5 + 3] + currentOffset

            var offset: Int = currentOffset + 1

            while (offset < endOffset) {
                collectLeafNodes(nestedGroup, activeGroups, offset)

                val nextGroupOffset = offset * 5 + 3

                offset += groups[nextGroupOffset]
            }
        }

        fun binarySearchByKey(contextElement: Int, staleViewIds: List<IndexedEntry>): Int {
            var low = 0
            var high = staleViewIds.size - 1

            while (low <= high) {
                val mid = (low + high) ushr 1
                val midKey = staleViewIds[mid].location
                val comparison = midKey.compareTo(contextElement)
                when {
                    comparison < 0 -> low = mid + 1
                    comparison > 0 -> high = mid - 1
                    else -> return mid
                }
            }
            // A miss returns -(insertion point + 1). Example: locations [2, 5, 9] and key 6 end
            // with low = 2, so the result is -3.
            return -(low + 1)
        }

        fun verifyAndReleaseSlot(writer: GroupWriter, index: Int, expectedValue: Any?) {
            val actualSlotIndex = writer.slotIndexFor(index)
            val data = writer.slots
            val removedValue = data[actualSlotIndex]

            // The slot is cleared before the check, so it is emptied even when the values do not
            // match.
            data[actualSlotIndex] = ComposeDefaults.EMPTY

            if (expectedValue !== removedValue) {
                ComposeErrors.fail("Slot table is out of sync (expected $expectedValue, got $removedValue)")
            }
        }

        fun removeInRange(
            chars: Int,
            instancesNeedingUpdate: Int,
            formattingRemoves: MutableList<IndexedEntry>
        ) {
            var index = binarySearchByKey(chars, formattingRemoves)

            // This turns a miss back into its insertion point: -3 becomes -2 and then 2. Removal
            // starts at chars inclusive and stops before instancesNeedingUpdate.
            if (index < 0) {
                index++
                index = -index
            }

            while (index < formattingRemoves.size && formattingRemoves[index].location < instancesNeedingUpdate) {
                formattingRemoves.removeAt(index)
            }
        }

        val emptySentinel: Sentinel = Sentinel(2)
    }
}
