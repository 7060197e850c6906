/*
 * Sets up Play Store billing bindings. A subscription list filtered by the "subscriptions"
 * property feeds the billing delegate, which receives one SubscriptionId per kept subscription and
 * runs on the IO dispatcher.
 */
package com.syvitro.kfandroid.app

import com.syvitro.android_shared.shared_billing.delegate.PlayStoreBillingDelegate
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module
import subscription.Subscription
import subscription.Subscription.OsactaAndroid
import subscription.Subscription.OsactaBlocksAndroid

val billingModule = module {
    single {
        // Only the subscription types listed in the "subscriptions" property are offered
        val list = getProperty<List<KClass<out Any>>>("subscriptions")
        listOf(
            OsactaAndroid(),
            OsactaBlocksAndroid(),
        ).filter {
            // The match is on each instance's runtime class: a property holding only
            // OsactaAndroid::class yields a one-element list.
            it::class in list
        }
    }
    // Lets consumers resolve the subscription origin by type as ANDROID.
    single { SubscriptionOriginEnum.ANDROID }
    single<PlayStoreBillingDelegate> {
        PlayStoreBillingDelegate(
            dispatcher = Dispatchers.IO,
            context = get(),
            subscriptionIds =
            get<List<Subscription>>().mapTo(ArrayList()) {
                // The fourth SubscriptionId argument (the secondary SKU) is always passed as null here.
                SubscriptionId(it.id, it.basePlanId, it.offerId, null, it.label)
            },
        )
    }
}
