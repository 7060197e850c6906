package com.syvitro.kfandroid.karaoke

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStateAdapter

/**
 * Listen for [LoadState] updates and use them to set/update the correct ViewHolders at list head/footers
 */
private class LoadStateAdaptersListener(private val headerAdapter: LoadStateAdapter<*>, private val footerAdapter: LoadStateAdapter<*>) :
    (CombinedLoadStates) -> Unit {

    override fun invoke(loadStates: CombinedLoadStates) {
        // Header reflects refresh and footer reflects append, so a failed page load shows at the
        // end that loaded it.
        headerAdapter.loadState = loadStates.refresh
        footerAdapter.loadState = loadStates.append
    }
}
