package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import gk.a_2
import org.koin.core.scope.Scope

/**
 * Five dependencies resolved from the scope by type; parameters are ignored.
 */
class KaraokeManagerFactory : Function2<Scope, a_2, KaraokeManager> {
    override fun invoke(scope: Scope, parameters: a_2) = KaraokeManager(
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
    )
}
