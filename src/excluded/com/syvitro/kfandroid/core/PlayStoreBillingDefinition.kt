/*
 * Supplies the billing delegate once, as a single. It requires Koin to have been started with an
 * Android context, because androidContext throws when none was registered.
 */
package com.syvitro.kfandroid.core

import android.content.Context
import com.syvitro.android_shared.shared_billing.playstore.PlayStoreBillingDelegate
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the [PlayStoreBillingDelegate] with the dependencies
 * of [Context] and a coroutine dispatcher.
 */
internal object PlayStoreBillingDefinition : (Scope, ParametersHolder) -> PlayStoreBillingDelegate {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlayStoreBillingDelegate {
        val context = scope.androidContext()
        // Passes Dispatchers.IO directly instead of resolving the CoroutineDispatcher binding. The
        // two are currently the same dispatcher.
        return PlayStoreBillingDelegate(context, Dispatchers.IO)
    }
}
