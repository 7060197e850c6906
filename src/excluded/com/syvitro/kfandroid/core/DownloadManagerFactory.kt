/*
 * Koin factory that builds DownloadManager from five dependencies, each resolved from the scope by
 * its parameter type.
 */
package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.meta.DownloadManager
import gk.a_2
import org.koin.core.scope.Scope

class DownloadManagerFactory : Function2<Scope, a_2, DownloadManager> {
    override fun invoke(scope: Scope, parameters: a_2) = DownloadManager(
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
    )
}
