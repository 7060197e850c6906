/*
 * Parcelable setlist summary with an id, name, checksum, song and quiz counts, duration and an
 * offline flag; sortType and sortDirection are nullable.
 */
package com.syvitro.kfandroid.data.model.setlist

import android.os.Parcelable

import com.syvitro.kfandroid.data.model.SortDirectionEnum
import com.syvitro.kfandroid.data.model.SortTypeEnum

import kotlinx.parcelize.Parcelize

@Parcelize
data class Setlist(
    val id: SetlistId,
    val name: String,
    val checksum: String,
    val songCount: Int,
    val quizCount: Int,
    val duration: Int,
    val offline: Boolean,
    val sortType: SortTypeEnum?,
    val sortDirection: SortDirectionEnum?,
): Parcelable
