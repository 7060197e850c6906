package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.lyrics.LyricsManager
import gk.a_2
import org.koin.core.scope.Scope

/**
 * Builds LyricsManager from two scope lookups; parameters are unused.
 */
class LyricsManagerFactory : Function2<Scope, a_2, LyricsManager> {
    override fun invoke(scope: Scope, parameters: a_2) = LyricsManager(
        scope.get(), scope.get()
    )
}
