/*
 * Holds one offline flag; online is always its negation, computed on each read.
 */
package com.syvitro.kfandroid.core.offline

class OfflineEvent(val offline: Boolean) {
    val online: Boolean
        get() = !offline
}
