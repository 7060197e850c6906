/*
 * Koin factory returning a new EngineConfig, using neither the scope nor the parameters.
 */
package com.syvitro.kfandroid.core

import gk.a_2
import org.koin.core.scope.Scope
import re.EngineConfig

class EngineConfigFactory : Function2<Scope, a_2, EngineConfig> {
    override fun invoke(scope: Scope, parameters: a_2) = EngineConfig()
}
