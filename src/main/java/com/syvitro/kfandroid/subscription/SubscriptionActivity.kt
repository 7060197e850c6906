package com.syvitro.kfandroid.subscription

import android.os.Bundle
import com.syvitro.kfandroid.KFFragmentActivity
import com.syvitro.kfandroid.R

/**
 * The subscription screen: its layout holds the [SubscriptionFragment] in fcv_subscription.
 */
class SubscriptionActivity : KFFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)
    }
}
