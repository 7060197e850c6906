/*
 * Supplies a search-menu check that always answers true.
 */
package com.syvitro.kfandroid.mysongs.history

private object SearchMenuEnabled: () -> Boolean {
    override fun invoke() = true
}
