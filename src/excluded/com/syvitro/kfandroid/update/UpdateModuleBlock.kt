/*
 * Koin module block that registers one UpdateChecker as the singleton UpdateDefinitionType,
 * created on first request.
 */
package com.syvitro.kfandroid.update

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

import updates.UpdateDefinitionType

internal val UpdateModuleBlock: Module.() -> Unit = {
    single<UpdateDefinitionType> {
        // The client is the Android context; every other argument is resolved with get() from the
        // same Koin graph.
        UpdateChecker(
            client = androidContext(),
            timetableLocalStorage = get(),
            kfAnalytics = get(),
            applicationScope = get(),
            appPreferences = get(),
        )
    }
}
