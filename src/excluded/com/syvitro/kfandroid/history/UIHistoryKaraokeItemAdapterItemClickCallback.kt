package com.syvitro.kfandroid.history

import viewholder.KaraokeViewHolder

/**
 * Callback created in onBindViewHolder that passes [holder] to [UIHistoryKaraokeItemAdapter.onItemClick]
 */
internal class UIHistoryKaraokeItemAdapterItemClickCallback(
    private val adapter: UIHistoryKaraokeItemAdapter,
    private val holder: KaraokeViewHolder,
) : () -> Unit {
    /**
     * Runs only when the callback fires, so the adapter receives the holder captured at bind time,
     * not a position looked up then.
     */
    override fun invoke() {
        adapter.onItemClick(holder)
    }
}
