/*
 * Gives any Context the application's CoreModule; the application context must be an
 * AbstractCoreApplication, or the cast throws ClassCastException.
 */
@file:JvmName("AbstractCoreApplicationKt")

package com.syvitro.kfandroid.core

import android.content.Context

val Context.module: CoreModule
    get() = (applicationContext as AbstractCoreApplication).module
