/*
 * Two-method contract for components that are initialised and later terminated.
 */
package com.syvitro.kfandroid.core

interface LifecycleListener {
    fun init()
    fun terminate()
}
