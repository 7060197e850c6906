package com.syvitro.kfandroid.subscription

import androidx.recyclerview.widget.DiffUtil
import com.syvitro.kfandroid.core.playstore.Subscription

/**
 * One row per pass type; a row changes when its price does.
 */
internal val SUBSCRIPTION_DIFF = object : DiffUtil.ItemCallback<Subscription>() {
    override fun areItemsTheSame(oldItem: Subscription, newItem: Subscription): Boolean = oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: Subscription, newItem: Subscription): Boolean = oldItem == newItem
}
