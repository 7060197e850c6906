/*
 * Registers one shared MessagingService in Koin, resolvable both as itself and as MessagingApi.
 */
package com.syvitro.kfandroid.messaging

import bj.MessagingApi
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import xg.MessagingService

val messagingModule = module {
    singleOf(::MessagingService) {
        bind<MessagingApi>()
    }
}
