package com.syvitro.kfandroid.history

import viewholder.KaraokeViewHolder

/**
 * Callback created in onBindViewHolder that passes [holder] to [UIHistoryKaraokeItemAdapter.onOptionsClick]
 */
internal class UIHistoryKaraokeItemAdapterOptionsClickCallback(
    private val adapter: UIHistoryKaraokeItemAdapter,
    private val holder: KaraokeViewHolder,
) : () -> Unit {
    /**
     * Forwards the holder captured at bind time to the options handler each time the callback
     * fires; it holds no other state.
     */
    override fun invoke() {
        adapter.onOptionsClick(holder)
    }
}
