/*
 * Draws one subscription row and reports taps on it. Assigning subscription runs the custom
 * setter, which sets the icon and title by type, shows the price and registers the click listener
 * again, so a tap passes the currently bound subscription to listener.
 */
package com.syvitro.kfandroid.subscription

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.playstore.Subscription
import com.syvitro.kfandroid.core.playstore.SubscriptionType

internal class SubscriptionHolder(view: View, val listener: (Subscription) -> Any) :
    RecyclerView.ViewHolder(view) {

    /**
     * This weekly value with an empty price never goes through the setter, because a Kotlin
     * initializer writes the backing field directly, so the row stays undrawn until the adapter
     * binds it.
     */
    var subscription: Subscription = Subscription(SubscriptionType.WEEKLY, "")
        set(value) {
            field = value

            itemView.findViewById<AppCompatImageView>(R.id.subscription_icon).setImageResource(
                when (subscription.type) {
                    SubscriptionType.MONTHLY -> R.drawable.monthly_pass
                    SubscriptionType.WEEKLY -> R.drawable.weekly_pass
                }
            )

            itemView.findViewById<TextView>(R.id.subscription_title).setText(
                when (subscription.type) {
                    SubscriptionType.MONTHLY -> R.string.kfm_purchase_pass_title_monthly
                    SubscriptionType.WEEKLY -> R.string.kfm_purchase_pass_title_weekly
                }
            )

            itemView.findViewById<TextView>(R.id.subscription_price).setText(value.price)


            itemView.setOnClickListener { listener(subscription) }
        }
}
