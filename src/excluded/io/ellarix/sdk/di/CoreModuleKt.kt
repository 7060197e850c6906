package io.ellarix.sdk.di

import unnamed.KoinModules
import unnamed.Module

// Builds a fresh module and lets the core definitions register themselves on it.
fun coreModule(): Module {
    // The definitions object is built with the argument 13 and then applied to a new, empty
    // module.
    val definitions = KoinModules(13)
    val module = Module()
    definitions.invoke(module)
    return module
}
