/*
 * Compares mixed lists of headers and KFKaraoke items for DiffUtil. Two items match when they are
 * equal or are both karaoke entries with the same id, and their contents match when they are
 * deep-equal.
 */
@file:JvmName("HistoryFragmentKt")

package com.syvitro.kfandroid.mysongs

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import java.util.Objects

private val AnyComparator = object : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem || (oldItem is KFKaraoke && newItem is KFKaraoke && oldItem.id == newItem.id)
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return Objects.deepEquals(oldItem, newItem)
    }
}
