/*
 * Holds the subscription header row. Tapping it posts an event asking for a subscription screen
 * tagged "subscription".
 */
package com.syvitro.kfandroid.home

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.syvitro.kfandroid.ShowFragmentEvent
import com.syvitro.kfandroid.subscription.SubscriptionFragment

import org.greenrobot.eventbus.EventBus

class PlaylistHeaderViewHolder(val view: View, val eventBus: EventBus) 
    : RecyclerView.ViewHolder(view) {

    init {

        itemView.setOnClickListener(object : View.OnClickListener  {

            override fun onClick(v: View?) {

                // A new fragment is created on every tap.
                eventBus.post(ShowFragmentEvent(SubscriptionFragment(), "subscription"))

            }

        })

    }

}
