package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.lyrics.LyricsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds LyricsManager from a scope lookup; parameters are unused.
 */
class LyricsManagerFactory : Function2<Scope, ParametersHolder, LyricsManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LyricsManager(
        scope.get()
    )
}
