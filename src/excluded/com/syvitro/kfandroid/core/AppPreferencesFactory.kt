/*
 * Koin factory that builds AppPreferences from two scope-resolved dependencies, ignoring the
 * parameters argument.
 */
package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.preferences.AppPreferences
import gk.a_2
import org.koin.core.scope.Scope

class AppPreferencesFactory : Function2<Scope, a_2, AppPreferences> {
    override fun invoke(scope: Scope, parameters: a_2) = AppPreferences(
        scope.get(), scope.get()
    )
}
