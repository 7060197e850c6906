/*
 * Koin definition that yields a NotificationChannelFactory generated by the scope's Retrofit
 * instance. Because Retrofit.create builds a proxy, this factory's methods become Retrofit calls.
 */
package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.notification.NotificationChannelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object NotificationChannelFactoryDefinition :
    (Scope, ParametersHolder) -> NotificationChannelFactory {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationChannelFactory =
        scope.get<Retrofit>().create(NotificationChannelFactory::class.java)
}
