/*
 * Shows one subscription offer in a dialog and starts its purchase when the buy button is pressed.
 * The offer is stored as a serializable argument by newInstance and read back in onCreate, so the
 * fragment must be built through newInstance. onAttach takes the subscription manager and event
 * bus from the context's module. The buy button launches a coroutine that calls suscribeTo and
 * then dismisses, while onResume fills the title, description and price from the stored
 * subscription.
 */
package com.syvitro.kfandroid.subscription

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.playstore.Subscription
import com.syvitro.kfandroid.core.playstore.SubscriptionManager
import com.syvitro.kfandroid.core.playstore.SubscriptionType
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.module

import org.greenrobot.eventbus.EventBus

class SubscriptionDialog : DialogFragment() {

    lateinit var eventBus: EventBus

    private lateinit var subscription: Subscription
    private val coroutineHelper: CoroutineHelper = CoroutineHelper(lifecycle)

    lateinit var subscriptionManager: SubscriptionManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        subscriptionManager = context.module.subscriptionManager
        eventBus = context.module.eventBus

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no arguments or the key does not hold a Subscription;
        // newInstance is what supplies it.
        subscription = arguments!!.getSerializable(ARG_SUBSCRIPTION) as Subscription
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.subscription_dialog, container, false
        )

        view.findViewById<Button>(R.id.subscription_buy).setOnClickListener {

            // The dismiss check runs only after suscribeTo returns, and it skips dismissing if the
            // dialog is no longer showing by then.
            coroutineHelper.launch {
                subscriptionManager.suscribeTo(requireActivity(), subscription)
                if (dialog.isShowing) {
                    dismiss()
                }
            }
        }
        return view
    }

    /**
     * Runs on every resume, so the texts are set again each time; the view already exists here
     * because onCreateView ran first.
     */
    override fun onResume() {
        super.onResume()
        view.findViewById<TextView>(R.id.subscription_title).setText(
            when (subscription.type) {
                SubscriptionType.MONTHLY -> R.string.kfm_purchase_pass_title_monthly
                SubscriptionType.WEEKLY -> R.string.kfm_purchase_pass_title_weekly
            }
        )

        view.findViewById<TextView>(R.id.subscription_desc).setText(
            when (subscription.type) {
                SubscriptionType.MONTHLY -> R.string.kfm_purchase_pass_footer_monthly
                SubscriptionType.WEEKLY -> R.string.kfm_purchase_pass_footer_weekly
            }
        )

        view.findViewById<TextView>(R.id.subscription_price).setText(subscription.price)
    }


    companion object {

        private const val ARG_SUBSCRIPTION = "subscription"

        fun newInstance(subscription: Subscription): SubscriptionDialog {
            val fragment = SubscriptionDialog()
            val args = Bundle()
            args.putSerializable(ARG_SUBSCRIPTION, subscription)
            fragment.arguments = args
            return fragment
        }
    }
}
