/*
 * Koin definition that yields a UserPrefs implementation generated by the Retrofit instance
 * resolved from the same scope.
 */
package com.syvitro.kfandroid.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import user.UserPrefs

internal object UserPrefsDefinition : (Scope, ParametersHolder) -> UserPrefs {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserPrefs =
        scope.get<Retrofit>().create(UserPrefs::class.java)
}
