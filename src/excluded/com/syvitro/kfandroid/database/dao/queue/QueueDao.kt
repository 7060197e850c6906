/*
 * Keeps a song queue in which each entry's position gives its place, counting from 0. Subclasses
 * supply the storage calls to observe, fetch and write entries, and the open methods here build
 * queue edits from them. Most edits follow the same pattern: read entries, reorder or number them
 * by list index, then write them back with updateAll. Methods that take an index or position, such
 * as getEntry, deleteAt and getEntryAndKaraoke, are used here as positions, with 0 as the head.
 */
package com.syvitro.kfandroid.database.dao.queue

import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import com.syvitro.kfandroid.data.model.karaoke.SongId
import com.syvitro.kfandroid.data.model.queue.QueueEntry
import com.syvitro.kfandroid.data.model.queue.QueueEntryAndKaraoke
import com.syvitro.kfandroid.data.model.queue.QueueEntryOptions
import kotlinx.coroutines.flow.Flow

abstract class QueueDao {

    // --- Observe queue state ---

    abstract fun observeQueue(): Flow<List<QueueEntryAndKaraoke>>

    abstract fun observeCount(): Flow<Int>

    abstract fun observeFirst(): Flow<QueueEntryAndKaraoke?>

    // --- Fetch queue state ---

    abstract suspend fun getAll(): List<QueueEntryAndKaraoke>

    abstract suspend fun getNext(limit: Int): List<QueueEntryAndKaraoke>

    abstract suspend fun getLastPosition(): Int?

    abstract suspend fun getEntryAndKaraoke(index: Int): QueueEntryAndKaraoke?

    abstract suspend fun getEntry(index: Int): QueueEntry?

    abstract suspend fun fetchLastWithKaraoke(): QueueEntryAndKaraoke?

    abstract suspend fun fetchFirstWithKaraoke(): QueueEntryAndKaraoke?

    abstract suspend fun getAllEntries(): List<QueueEntry>

    // --- Write ---

    abstract suspend fun insert(item: QueueEntry)

    abstract suspend fun updateAll(items: List<QueueEntry>)

    abstract suspend fun removeSongs(ids: List<SongId>)

    open suspend fun removeFromQueue(items: List<Karaoke>) {
        // Removes songs in batches of 500 ids. For example, 1,200 items make three removeSongs
        // calls of 500, 500 and 200, and an empty list makes no call.
        items.chunked(500).forEach { chunk ->
            removeSongs(chunk.map { it.song.songIdentifier })
        }
    }

    abstract suspend fun deleteAt(index: Int)

    abstract suspend fun shiftAllDown()

    abstract suspend fun clearPositions()

    abstract suspend fun clear()

    abstract suspend fun updateEntry(item: QueueEntry)

    // --- Composite operations ---

    open suspend fun setPositions(items: List<QueueEntry>?) {
        // With null, every entry is fetched before the positions are cleared, then all entries are
        // renumbered. With a list, only the given entries are renumbered and written.
        val entryList = items ?: getAllEntries().also { clearPositions() }
        // Each position becomes the entry's list index, so any gaps close: positions 0, 2, 5
        // become 0, 1, 2.
        entryList.mapIndexed { index, entry -> entry.position = index }
        updateAll(entryList)
    }

    open suspend fun replace(itemPosition: Int) {
        // Remove the current first entry
        removeFirst()
        // Move requested item to first position
        val itemList = getAllEntries().toMutableList()
        // itemPosition refers to the queue before the head was removed, so position 3 is found at
        // index 2 afterwards.
        val idx = itemPosition - 1
        // If the index is out of range, the head has already been removed and the remaining
        // entries have already been renumbered by remove.
        if (idx !in itemList.indices) return // Avoid index out of bounds
        val item = itemList.removeAt(idx)
        itemList.add(0, item)
        // Set new queue positions
        itemList.mapIndexed { index, it -> it.position = index }
        updateAll(itemList)
    }

    open suspend fun removeFirst() {
        remove(0)
    }

    open suspend fun remove(itemPosition: Int) {
        deleteAt(itemPosition)
        // Set new queue positions
        setPositions(null)
    }

    open suspend fun insertItem(item: QueueEntry) {
        insert(item)
        // Ensure positions are correct.
        setPositions(null)
    }

    open suspend fun insertItemLast(item: QueueEntry) {
        // An empty queue gives -1 + 1 = 0. If the last position is 4, the new entry gets 5.
        item.position = (getLastPosition() ?: -1) + 1
        insert(item)
    }

    open suspend fun insertItemFirst(queueRandom: Boolean, queueImmediately: Boolean, item: QueueEntry): QueueEntryAndKaraoke? {
        // queueRandom wins if both flags are set. If neither is set, the new entry may tie at
        // position 0 with the current head until setPositions renumbers them.
        if (queueRandom) {
            shiftAllDown()
        } else if (queueImmediately) {
            clear()
        }
        item.position = 0
        insert(item)
        // Ensure positions are correct.
        setPositions(null)
        return getEntryAndKaraoke(0)
    }

    open suspend fun insertItemsFirst(items: List<QueueEntry>, voidQueue: Boolean): QueueEntryAndKaraoke? {
        if (voidQueue) {
            clear()
        }
        for (item in items) {
            insert(item)
        }
        // Ensure positions are correct.
        setPositions(null)
        return getEntryAndKaraoke(0)
    }

    open suspend fun insertItemsLast(items: List<QueueEntry>) {
        // Positions continue past the last one: with the last at 4, three items get 5, 6 and 7.
        // They are written through updateAll, not insert.
        val startPosition = getLastPosition() ?: -1
        val processedItems = items.mapIndexed { index, item ->
            item.position = startPosition + 1 + index
            item
        }
        updateAll(processedItems)
    }

    open suspend fun clearLastAndFetchNewQueueItem(): QueueEntryAndKaraoke? {
        // An empty queue skips the delete, and then fetchLastWithKaraoke returns the new last
        // entry.
        getLastPosition()?.let { deleteAt(it) }
        // Ensure positions are correct.
        setPositions(null)
        return fetchLastWithKaraoke()
    }

    open suspend fun move(from: Int, to: Int) {
        val items = getAllEntries().toMutableList()
        // Confirm indices
        if (from !in items.indices || to !in items.indices) return
        // Move the item
        items.add(to, items.removeAt(from))
        // Set new queue positions
        items.mapIndexed { index, it -> it.position = index }
        updateAll(items)
    }

    open suspend fun updateOptions(itemPosition: Int, options: QueueEntryOptions) {
        val entryItem = getEntry(itemPosition) ?: return
        // The copy keeps every field except options and is written back through insert with the
        // same entryId and position.
        val updatedItem = QueueEntry(
            entryItem.entryId,
            entryItem.position,
            entryItem.songId,
            entryItem.origin,
            options,
            entryItem.lastPlayedId
        )
        insert(updatedItem)
    }
}
