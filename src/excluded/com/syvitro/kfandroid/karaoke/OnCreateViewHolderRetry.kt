package com.syvitro.kfandroid.karaoke

/**
 * Retry action of the view holders created in [LoadingStatePagerAdapter.onCreateViewHolder]
 */
private class OnCreateViewHolderRetry(
    private val adapter: LoadingStatePagerAdapter,
) : () -> Unit {

    /**
     * Retries the failed load of the wrapped paging adapter.
     */
    override fun invoke() {
        adapter.pagingAdapter.retry()
    }
}
