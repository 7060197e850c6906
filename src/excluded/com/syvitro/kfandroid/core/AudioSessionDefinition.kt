/*
 * Koin definition that yields an AudioSession implementation generated by the Retrofit instance
 * resolved from the same scope.
 */
package com.syvitro.kfandroid.core

import audio.AudioSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AudioSessionDefinition : (Scope, ParametersHolder) -> AudioSession {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AudioSession =
        scope.get<Retrofit>().create(AudioSession::class.java)
}
