/*
 * Lists subscriptions in a RecyclerView, comparing new lists with SUBSCRIPTION_DIFF and inflating
 * item_subscription for each new row. Every holder gets the same click listener, and binding only
 * assigns the row's subscription, whose setter draws the row.
 */
package com.syvitro.kfandroid.subscription

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.playstore.Subscription

internal class SubscriptionAdapter(
    val inflater: LayoutInflater,
    val listener: (Subscription) -> Any
) :
    ListAdapter<Subscription, SubscriptionHolder>(SUBSCRIPTION_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionHolder {
        val view = inflater.inflate(R.layout.item_subscription, parent, false)
        return SubscriptionHolder(view, listener)
    }

    override fun onBindViewHolder(holder: SubscriptionHolder, position: Int) {
        val subscription = getItem(position)
        holder.subscription = subscription
    }
}
