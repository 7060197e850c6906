/*
 * Base Application that exposes a CoreModule, which each subclass must supply.
 */
package com.syvitro.kfandroid.core

import android.app.Application

abstract class AbstractCoreApplication : Application() {

    abstract val module: CoreModule
}
