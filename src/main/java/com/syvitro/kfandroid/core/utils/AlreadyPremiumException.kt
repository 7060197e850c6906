/*
 * Internal exception type with no cause, whose message getter always returns null.
 */
package com.syvitro.kfandroid.core.utils

internal class AlreadyPremiumException: Exception() {

    override val message: String?
        get() = null

}
