/*
 * Loads a list in pages of 20 and publishes all loaded pages as one flat list. On its first call,
 * executeNextFetch gets the list's items and end index. Each call then requests the page at the
 * current offset and launches a coroutine that collects it. Every emission goes to updateValues,
 * which stores the page under its index and rebuilds items under a mutex.
 */
package com.syvitro.kfandroid.presentation.usecase.list

import com.syvitro.kfandroid.core.list.ListFilter
import com.syvitro.kfandroid.core.list.ListManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.list.Origin
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import unnamed.IndexedItems
import unnamed.Item
import unnamed.ListItem

class GetPagedListItemUseCase(
    private val filter: ListFilter,
    private val origin: Origin,
    private val loader: ListManager,
    sessionManager: SessionManager,
) {
    /**
     * Offset of the first item to fetch
     */
    private var offset = 0
    /**
     * The index that the next fetched page is stored under; page order in items follows it.
     */
    private var pageCount = 0
    /**
     * Set by getItems while nextKey is null; its items feed every page request, and its index
     * becomes nextKey.
     */
    private var currentPage : IndexedItems? = null

    /**
     * Null until the first fetch, then the offset at which fetching stops.
     */
    private val nextKeyState  = MutableStateFlow<Int?>(null)
    val nextKey: StateFlow<Int?> = nextKeyState
    private val pageMap   : MutableMap<Int, ArrayList<ListItem>> = mutableMapOf()
    private val mutex              = Mutex()
    private val itemsState         = MutableStateFlow<List<ListItem>>(arrayListOf())
    val items: StateFlow<List<ListItem>> get() = itemsState

    /**
     * The session value itself is ignored; a session change only makes the page collectors emit
     * again.
     */
    private val sessionState = sessionManager.sessionFlow.map { it != null }

    suspend fun executeNextFetch(scope: CoroutineScope) : Boolean {
        // Example: with nextKey 40, calls at offsets 0 and 20 go ahead, and the call at offset 40
        // returns false.
        if (nextKey.value != null && offset >= nextKey.value as Int) return false

        // Fetch common list (keys, etc) if needed
        if(nextKey.value == null) currentPage = loader.getItems(filter)

        // Captured before pageCount is incremented, so the launched collector writes to this
        // page's slot.
        val thisPageIndex = pageCount
        Timber.d("Get next page ${currentPage?.items?.size}, $offset")

        // Request the page that starts at the current offset
        val page = currentPage ?: throw Exception("No items")
        val requestItems = loader.getPagedItemList(origin, page.items as ArrayList<Item>, offset)

        if (nextKey.value == null) {   // Remember where the list ends
            while(true) {
                val oldKey = nextKeyState.value
                val newKey = currentPage?.index
                if (!nextKeyState.compareAndSet(oldKey, newKey))
                    continue
                break
            }
        }
        // The request above already used the old offset.
        offset += 20
        pageCount++

        scope.launch {
            // combine emits only once both flows have emitted, and each emission replaces this
            // page's entry.
            requestItems
                .combine(sessionState) { pagedItems, active ->
                    Pair(pagedItems, active)
                }.collect { (pagedItems, _) ->
                    updateValues(thisPageIndex, ArrayList(pagedItems))
                }
        }
        return true
    }

    suspend fun updateValues(pageIndex: Int, newItems: ArrayList<ListItem>) {
        // Keeps concurrent collectors from interleaving map writes and rebuilds.
        mutex.withLock {
            pageMap[pageIndex] = newItems

            while(true) {
                val oldKey = itemsState.value
                // Pages are flattened in page index order, whatever order they arrived in;
                // a page that arrives again keeps its slot.
                val newKey = pageMap.toSortedMap().values.flatten()
                if (!itemsState.compareAndSet(oldKey, newKey))
                    continue
                break
            }
        }
    }
}
