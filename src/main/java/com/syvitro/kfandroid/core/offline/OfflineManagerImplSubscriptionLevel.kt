package com.syvitro.kfandroid.core.offline

import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import session.subscriptionLevel

/**
 * The subscription level of the current session, NONE while there is no session; OfflineManagerImpl
 * holds it as a state flow for its download checks.
 */
internal fun subscriptionLevelFlow(sessionState: Flow<KFSession?>): Flow<SubscriptionLevel> =
    sessionState.map { session -> session?.subscriptionLevel() ?: SubscriptionLevel.NONE }
