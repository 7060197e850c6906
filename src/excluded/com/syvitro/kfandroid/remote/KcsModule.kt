/*
 * Registers KcsClient in a Koin module with factoryOf, so each injection constructs a new client.
 */
package com.syvitro.kfandroid.remote

import com.syvitro.kfandroid.remote.kcs.KcsClient
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val kcsModule = module {
    factoryOf(::KcsClient)
}
