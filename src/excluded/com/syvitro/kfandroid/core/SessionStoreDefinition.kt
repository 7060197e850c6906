/*
 * Koin definition that yields a SessionStore implementation generated through Retrofit.create on
 * the Retrofit instance resolved from this scope.
 */
package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.session.SessionStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object SessionStoreDefinition : (Scope, ParametersHolder) -> SessionStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionStore =
        scope.get<Retrofit>().create(SessionStore::class.java)
}
