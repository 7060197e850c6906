/*
 * Parcelable pairing of a setlist id with its name.
 */
package com.syvitro.kfandroid.data.model.setlist

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SetlistName(
    val id: SetlistId,
    val value: String
) : Parcelable
