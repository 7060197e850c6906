/*
 * Parcelable states for a content area: idle, loading, or failed with its throwable.
 */
package com.syvitro.kfandroid.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ContentState : Parcelable {
    data object Base : ContentState()

    data object Loading : ContentState()

    data class Error(val exception: Throwable) : ContentState()
}
