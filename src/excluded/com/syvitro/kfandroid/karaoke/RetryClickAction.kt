/*
 * Wraps a pager footer's retry as a plain function value.
 */
package com.syvitro.kfandroid.karaoke

class RetryClickAction(private val footer: LoadingStatePagerAdapterFooter) : () -> Unit {
    override fun invoke() {
        footer.retry()
    }
}
