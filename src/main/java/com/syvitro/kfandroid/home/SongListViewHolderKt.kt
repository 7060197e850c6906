/*
 * Tells DiffUtil how to compare karaoke lists: rows match by id, and a row is rebound only when
 * the old and new items are not equal.
 */
@file:JvmName("SongListViewHolderKt")

package com.syvitro.kfandroid.home

import androidx.recyclerview.widget.DiffUtil

import com.syvitro.kfandroid.core.karaoke.KFKaraoke

val KARAOKE_CALLBACK = object : DiffUtil.ItemCallback<KFKaraoke>() {

    override fun areItemsTheSame(oldItem: KFKaraoke, newItem: KFKaraoke): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: KFKaraoke, newItem: KFKaraoke): Boolean {
        return oldItem == newItem
    }
}
