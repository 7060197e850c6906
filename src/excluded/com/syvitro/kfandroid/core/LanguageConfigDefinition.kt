/*
 * Koin definition that yields a LanguageConfig implementation generated through Retrofit.create on
 * the Retrofit instance resolved from this scope.
 */
package com.syvitro.kfandroid.core

import language.LanguageConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object LanguageConfigDefinition : (Scope, ParametersHolder) -> LanguageConfig {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LanguageConfig =
        scope.get<Retrofit>().create(LanguageConfig::class.java)
}
