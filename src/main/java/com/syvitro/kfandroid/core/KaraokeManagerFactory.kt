package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Three dependencies resolved from the scope by type; parameters are ignored.
 */
class KaraokeManagerFactory : Function2<Scope, ParametersHolder, KaraokeManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = KaraokeManager(
        scope.get(), scope.get(), scope.get()
    )
}
