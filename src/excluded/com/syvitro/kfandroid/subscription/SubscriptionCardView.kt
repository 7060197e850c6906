/*
 * Renders one subscription offer card with a tier title and description, a price whose amount is
 * styled as a headline, a subscribe-or-manage button and an optional status pill. The binding is
 * inflated into this layout once, at construction. setSubscription then fills it from a
 * SubscriptionTier and a SubscriptionCardModel, and it can be called again to rebind the card.
 * Button taps pass the bound model to onSubscriptionClick, which callers assign beforehand.
 */
package com.syvitro.kfandroid.subscription

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.syvitro.kfandroid.R

import java.text.DateFormat
import java.util.Locale

import unnamed.BeginDatedView
import unnamed.CurrentSubscription
import unnamed.DatedView
import unnamed.InactiveState
import unnamed.PremiumTier
import unnamed.ProTier
import unnamed.SubscriptionCardBinding
import unnamed.SubscriptionCardModel
import unnamed.SubscriptionTier
import unnamed.listOfStates
import extensions.setVisible

class SubscriptionCardView: ConstraintLayout {

    constructor(context: Context,attributeSet: AttributeSet,defStyleAttr: Int): super(context,attributeSet,defStyleAttr)
    constructor(context: Context, attributeSet: AttributeSet): super(context,attributeSet)
    constructor(context: Context): super(context)

    /**
     * Inflating with this as the parent attaches the card's child views directly to this
     * ConstraintLayout.
     */
    val binding = SubscriptionCardBinding.inflate(LayoutInflater.from(context),this)

    /**
     * Defaults to a no-op, so taps that happen before a caller assigns a handler do nothing.
     */
    var onSubscriptionClick: (SubscriptionCardModel) -> Unit = {}

    @SuppressLint("SetTextI18n")
    fun setSubscription(subscriptionTier: SubscriptionTier, uiModel: SubscriptionCardModel) {
        // For a price of "4.99", the span below covers indices 0 to 4, so only the amount is
        // styled and the space and per-month suffix keep the default appearance.
        val fullPrice = uiModel.subscription.price + " " + resources.getString(R.string.apps_per_month)
        val spannablePrice = SpannableString(fullPrice).apply {
            setSpan(
                TextAppearanceSpan(context, R.style.AppTheme_TextAppearance_Headline4),
                0, uiModel.subscription.price.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.apply {

            // As a when expression with no else branch, this compiles only if PremiumTier and
            // ProTier cover every SubscriptionTier case.
            titleText.text = when(subscriptionTier){
                is PremiumTier -> resources.getString(R.string.apps_premium)
                is ProTier -> resources.getString(R.string.apps_pro)
            }
            descriptionText.text = when(subscriptionTier){
                is PremiumTier -> resources.getString(R.string.kfm_purchase_premium_subscription_subtitle)
                is ProTier -> resources.getString(R.string.kfm_purchase_pro_subscription_subtitle)
            }

            priceText.text = spannablePrice

            // Setting a listener replaces the previous one, so after a rebind only the newest
            // model is passed on a tap.
            subscribeButton.setOnClickListener {
                onSubscriptionClick(uiModel)
            }
            subscribeButton.text = resources.getString(
                if (uiModel.token == InactiveState)
                    R.string.apps_subscribe
                else R.string.apps_manage_subscription
            )

            // Both branches of the if below set the pill's visibility again, which overrides this
            // call.
            pillText.setVisible(uiModel.token != InactiveState)
            // Tokens matched by listOfStates(InactiveState, BeginDatedView::class) hide the pill
            // with INVISIBLE, which keeps its layout space; every other token gets visible text.
            if (uiModel.token !in listOfStates(InactiveState, BeginDatedView::class)) {
                pillText.visibility = View.VISIBLE
                // CurrentSubscription is matched by equality. The dated cases are matched by type
                // and show a medium-length date in the device locale. Any other token leaves the
                // pill visible but empty.
                pillText.text = when (uiModel.token) {
                    CurrentSubscription -> resources.getString(R.string.apps_current_subscription)

                    is DatedView -> {
                        resources.getString(
                            R.string.apps_ending_at,
                            DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
                                .format(uiModel.token.date)
                        )
                    }

                    is BeginDatedView -> {
                        resources.getString(
                            R.string.apps_begin_at,
                            DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
                                .format(uiModel.token.date)
                        )
                    }

                    else -> ""
                }
            } else {
                pillText.visibility = View.INVISIBLE
            }
        }
    }
}
