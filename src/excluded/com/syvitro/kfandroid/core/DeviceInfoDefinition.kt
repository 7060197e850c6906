/*
 * Koin definition that yields a DeviceInfo implementation generated by the Retrofit instance
 * resolved from the same scope.
 */
package com.syvitro.kfandroid.core

import device.DeviceInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object DeviceInfoDefinition : (Scope, ParametersHolder) -> DeviceInfo {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceInfo =
        scope.get<Retrofit>().create(DeviceInfo::class.java)
}
