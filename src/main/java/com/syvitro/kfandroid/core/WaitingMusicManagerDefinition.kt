/*
 * Builds WaitingMusicManager from the Android context and five dependencies resolved by the types
 * of its named parameters. It is registered as a single, so those resolved dependencies stay fixed
 * after first creation. A missing Android context or binding makes it throw.
 */
package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WaitingMusicManagerDefinition : (Scope, ParametersHolder) -> WaitingMusicManager {
    /**
     * Takes Dispatchers.IO directly rather than the bound coroutine context. engineProvider
     * resolves the single engine runtime.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WaitingMusicManager =
        WaitingMusicManager(
            context = scope.androidContext(),
            scope = Dispatchers.IO,
            waitingMusicDao = scope.get(),
            songApi = scope.get(),
            settings = scope.get(),
            engineProvider = scope.get(),
            imageLoader = scope.get()
        )
}
