/*
 * Models state as Initial, Loading, Data holding a T, or Error holding an ErrorInfo, all
 * Serializable.
 */
package com.syvitro.android_shared.shared_ui.data

import java.io.Serializable
import unnamed.ErrorInfo

sealed class UIStateImpl<out T> : Serializable {
    data class Data<out T>(val data: T): UIStateImpl<T>()

    /**
     * Typed Nothing, so with out T this case fits any UIStateImpl<T>.
     */
    data class Error(val error: ErrorInfo): UIStateImpl<Nothing>()

    data object Loading: UIStateImpl<Nothing>()

    data object Initial: UIStateImpl<Nothing>()
}
