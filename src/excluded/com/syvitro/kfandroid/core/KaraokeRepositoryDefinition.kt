/*
 * Koin definition that yields a KaraokeRepository generated by the scope's Retrofit instance.
 * Retrofit.create accepts only interface types, so KaraokeRepository must be one.
 */
package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.karaoke.KaraokeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object KaraokeRepositoryDefinition : (Scope, ParametersHolder) -> KaraokeRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KaraokeRepository =
        scope.get<Retrofit>().create(KaraokeRepository::class.java)
}
