/*
 * Brings the search fragment's grid in line with the search rows adapter each time it runs. If the
 * rows adapter has changed, it moves the fragment's observer from the old adapter to the new one,
 * attaches the new adapter to the grid, and replays any held query into the suggestion state.
 * Last, it either reschedules the focus update for 300 ms later or runs it at once.
 */
package unnamed

import com.syvitro.kfandroid.search.KFSearchSupportFragment

class SearchRowsUpdater(private val fragment: KFSearchSupportFragment) : Runnable {

    override fun run() {
        val updateFocusTask = fragment.updateFocusRunnable
        val uiHandler = fragment.handler
        val adapterObserver = fragment.searchAdapterObserver
        // Without a grid nothing happens, not even the focus update.
        val targetGrid = fragment.gridView ?: return
        val newAdapter = fragment.searchFragment.mRowsAdapter
        val oldAdapter = fragment.currentAdapter
        if (newAdapter != oldAdapter) {
            // Recorded before the swap because it decides below whether the new adapter reaches
            // the grid at once or only once it has rows.
            val wasNull = oldAdapter == null
            if (oldAdapter != null) {
                oldAdapter.unregisterObserver(adapterObserver)
                fragment.currentAdapter = null
            }
            fragment.currentAdapter = newAdapter
            if (newAdapter != null) {
                newAdapter.registerObserver(adapterObserver)
            }
            if (!wasNull) {
                targetGrid.setAdapter(fragment.currentAdapter)
            } else {
                // The first adapter is only attached once it has rows.
                val currentAdapter = fragment.currentAdapter
                if (currentAdapter != null && currentAdapter.size() != 0) {
                    targetGrid.setAdapter(fragment.currentAdapter)
                }
            }
            val pending = fragment.pendingQuery
            // A held query is replayed only once an adapter is set, and then it is cleared so it
            // is not replayed twice; the flag with value 2 is cleared from focusFlags at the same
            // time.
            if (pending != null && fragment.currentAdapter != null) {
                fragment.pendingQuery = null
                fragment.searchFragment.searchViewModel.suggestionState.value = pending
                fragment.focusFlags = fragment.focusFlags and 2.inv()
            }
        }
        if (fragment.pendingFocusUpdate) {
            // Removing first means at most one delayed focus task is queued, so repeated runs
            // within 300 ms push the update back instead of stacking it.
            uiHandler.removeCallbacks(updateFocusTask)
            uiHandler.postDelayed(updateFocusTask, 300L)
        } else {
            fragment.updateFocus()
        }
    }
}
