/*
 * Supplies the KFEngine by resolving Engine from the Koin scope and returning its kfEngine;
 * parameters are ignored.
 */
package com.syvitro.kfandroid.engine

import com.syvitro.kfandroid.core.engine.Engine
import com.syvitro.kfplayer.KFEngine
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KFEngineFactory : Function2<Scope, ParametersHolder, KFEngine> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): KFEngine = scope.get<Engine>().kfEngine

}
