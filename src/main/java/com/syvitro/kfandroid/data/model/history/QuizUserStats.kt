/*
 * Holds a user's quiz score and rank, parcelable for passing between Android components.
 */
package com.syvitro.kfandroid.data.model.history

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class QuizUserStats(
    val userId: String,
    val username: String,
    val score: Int,
    val rank: Int
) : Parcelable
