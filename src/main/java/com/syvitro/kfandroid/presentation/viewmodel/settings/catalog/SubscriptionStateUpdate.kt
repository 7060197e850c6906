/*
 * Derives isPro from the session, which is true only when its subscription level equals
 * SubscriptionLevel.PRO, so any other level gives false. Every other state field is copied
 * unchanged.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.catalog

import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import session.subscriptionLevel

class SubscriptionStateUpdate(private val session: KFSession) : Function1<CatalogSettingsState, CatalogSettingsState> {

    override fun invoke(it: CatalogSettingsState): CatalogSettingsState {
        return it.copy(
            isPro = session.subscriptionLevel() == SubscriptionLevel.PRO
        )
    }
}
