/*
 * Koin definition that yields a SyncWorker implementation generated by the Retrofit instance
 * resolved from the same scope.
 */
package com.syvitro.kfandroid.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import sync.SyncWorker

internal object SyncWorkerDefinition : (Scope, ParametersHolder) -> SyncWorker {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SyncWorker =
        scope.get<Retrofit>().create(SyncWorker::class.java)
}
