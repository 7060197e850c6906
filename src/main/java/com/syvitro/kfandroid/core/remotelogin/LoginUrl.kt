/*
 * Parcelable holder for a login URL, its display form and code.
 */
package com.syvitro.kfandroid.core.remotelogin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginUrl(
    val url: String,
    val displayUrl: String,
    val code: String
) : Parcelable
