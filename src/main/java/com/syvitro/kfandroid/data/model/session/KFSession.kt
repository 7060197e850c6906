/*
 * Parcelable snapshot of a session's account, plan, token, device and status values, with derived
 * flags on top. Each derived value is recomputed from the stored fields on every access, so it
 * always matches what the constructor received. @JvmOverloads lets Java callers omit comment,
 * which then defaults to null.
 */
package com.syvitro.kfandroid.data.model.session

import android.os.Parcelable

import com.syvitro.kfandroid.data.model.affiliate.Affiliate
import com.syvitro.kfandroid.data.model.base.Device

import kotlinx.parcelize.Parcelize

@Parcelize
data class KFSession @JvmOverloads constructor(
    val userId: Int,
    val version: Int,
    val key: String?,
    val plan: Int,
    val sessionName: String?,
    val userLogin: String?,
    val accountType: Int,
    val logoMode: LogoMode?,
    val hasPrivileges: Boolean,
    val isSubscriber: Boolean,
    val isVerified: Boolean,
    val flags: Int,
    val token: String,
    val affiliate: Affiliate?,
    val device: Device?,
    val isActive: Boolean,
    val status: Int,
    val sessionId: String?,
    val comment: String? = null,
) : Parcelable {
    /**
     * True only when plan equals 1; every other plan value, including 0, gives false.
     */
    val isPlanOne get() = plan == 1
    val isNotTypeTwo get() = accountType != 2
    /**
     * A null login and an empty login count the same, so hasUserLogin is always the negation of
     * this flag.
     */
    val isUserLoginEmpty get() = userLogin.isNullOrEmpty()
    val hasUserLogin get() = !userLogin.isNullOrEmpty()
    /**
     * The account behind the session is the user: 0 while no user is logged in.
     */
    val accountId get() = userId
    /**
     * Premium is the subscribed plan (plan 1), as subscriptionLevel() ranks it.
     */
    fun isPremium() = isPlanOne

    /**
     * Token and most other fields are left out; key and userLogin can print as null.
     */
    override fun toString() = "**Session**  version $version, key $key, plan $plan, userId $userId, userLogin $userLogin"
}
