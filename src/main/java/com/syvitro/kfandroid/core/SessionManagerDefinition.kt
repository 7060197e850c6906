package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.session.SessionManager
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines a [SessionManager] from the scope's dependencies and the
 * "version_name", "version_code", "api_key" and "api_version" properties.
 */
@Suppress("UNCHECKED_CAST")
internal object SessionManagerDefinition : (Scope, ParametersHolder) -> SessionManager {
    /**
     * The twelve get() calls resolve by constructor parameter type, and any missing property throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionManager = SessionManager(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.getProperty("version_name"),
        scope.getProperty<String>("version_code").toInt(),
        scope.getProperty("api_key"),
        scope.getProperty("api_version"),
        scope.get(),
        scope.get(),
        scope.get(),
        Dispatchers
    )
}
