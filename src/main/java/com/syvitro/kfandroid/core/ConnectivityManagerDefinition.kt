/*
 * Koin definition building ConnectivityManager from one dependency that get() resolves by type.
 */
package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.network.ConnectivityManager
import org.koin.core.definition.Definition

val ConnectivityManagerDefinition: Definition<ConnectivityManager> = { ConnectivityManager(get()) }
