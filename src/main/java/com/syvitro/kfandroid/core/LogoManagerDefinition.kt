/*
 * Builds LogoManager for Koin; each get() resolves its argument by that positional parameter's
 * type.
 */
package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.logo.LogoManager
import org.koin.core.definition.Definition

val LogoManagerDefinition: Definition<LogoManager> = {
    LogoManager(
        get(),
        get(),
        get(),
        get()
    )
}
