/*
 * Holds the subscription screen's state as one immutable, parcelable value that callers replace
 * through copy.
 */
package com.syvitro.kfandroid.presentation.viewmodel.subscription

import android.os.Parcelable
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.presentation.model.AbstractViewState
import com.syvitro.kfandroid.presentation.model.ContentState
import kotlinx.parcelize.Parcelize
import unnamed.AffiliateUi
import unnamed.SubscriptionDisplay
import unnamed.TrackableSubscriptionResource

@Parcelize
data class SubscriptionViewState(
    override val state: ContentState,
    val subscriptions: List<Pair<TrackableSubscriptionResource, SubscriptionDisplay>>,
    val session: KFSession?,
    val affiliateUI: AffiliateUi?,
    val isUxRestricted: Boolean
) : AbstractViewState(state), Parcelable
