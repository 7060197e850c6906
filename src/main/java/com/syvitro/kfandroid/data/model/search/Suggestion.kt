/*
 * Immutable parcelable suggestion holding an id, a title, an artist and a hasVoted flag; title and
 * artist also fulfil ListItem and SearchItem.
 */
package com.syvitro.kfandroid.data.model.search

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.ListItem
import unnamed.SearchItem

@Parcelize
data class Suggestion(
    val id: SuggestionId,
    override val title: String,
    override val artist: String,
    val hasVoted: Boolean,
): Parcelable, ListItem, SearchItem
