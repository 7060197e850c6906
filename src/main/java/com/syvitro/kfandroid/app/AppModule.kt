/*
 * Groups app-level bindings by including only the billing module.
 */
package com.syvitro.kfandroid.app

import org.koin.dsl.module

val appModule = module {
    includes(billingModule)
}
