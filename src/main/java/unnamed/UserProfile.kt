/*
 * Holds a user's account details and subscription state: the subscription origin, whether it
 * recurs, the current and next periods (either may be null), a parental control flag, and catalog
 * and remote flags. As a data class, equality, hashing and copy cover all fourteen constructor
 * values.
 */
package unnamed

import account.SubscriptionPeriod
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum

data class   UserProfile(val id:Int,
                    val login:String,
                    val email:String,
                    val lastName:String,
                    val firstName:String,
                    val birthday: String,
                    val parentalControl: Boolean,
                    val subscriptionType: SubscriptionOriginEnum,
                    val hasRecurringSubscription:Boolean,
                    val currentSubscription:SubscriptionPeriod?,
                    val nextSubscription:SubscriptionPeriod?,
                    val hasPermanentRemote:Boolean,
                    val hasExtendedCatalog: Boolean,
                    val showExtendedCatalog: Boolean)
