/*
 * Holds one user's session: plan, key, login and display flags, with derived checks computed on
 * each read. The companion constants are the numeric codes that plan and explicitType are compared
 * against, and SessionDao stores this class as JSON.
 */
package com.syvitro.kfandroid.core.session

/**
 * A data model that stores the user's session and login information
 */
data class KFSession(
    var version: Int = 0,
    var key: String? = null,
    var querykey: Long = 0,
    var plan: Int = 0,
    var subscriptionCaption: String? = null,
    var userId: Int = 0,
    var userLogin: String? = null,
    var explicitType: Int = EXPLICIT_NONE,
    var displayLogo: LogoMode? = LogoMode.default_,
    var hideCommunity: Boolean = false,
    var isPro: Boolean = false,
    var isBusiness: Boolean = false,
    var offlineLimit: Int = 0
) {
    /**
     * True for EXPLICIT_NONE (0) and EXPLICIT_LOGO (1); only EXPLICIT_HIDE (2) makes it false.
     */
    val showExplicit: Boolean
        get() = explicitType != EXPLICIT_HIDE

    val isFreePlan: Boolean
        get() = plan == PLAN_FREE

    /**
     * A null or empty login counts as not connected, so isConnected and isAnonymous are always
     * opposite.
     */
    val isConnected: Boolean
        get() = !userLogin.isNullOrEmpty()

    val isAnonymous: Boolean
        get() = userLogin.isNullOrEmpty()

    val isSubscribed: Boolean
        get() = plan == PLAN_SUBSCRIBED

    override fun toString(): String {
        return "**Session**  version $version, key $key, querykey $querykey, plan $plan, userId $userId, userLogin $userLogin"
    }

    companion object {
        val PLAN_FREE = 0
        var PLAN_ANONYMOUS = -1
            private set
        var PLAN_SUBSCRIBED = 1
            private set

        val EXPLICIT_NONE = 0
        var EXPLICIT_LOGO = 1
            private set
        var EXPLICIT_HIDE = 2
            private set
    }
}
