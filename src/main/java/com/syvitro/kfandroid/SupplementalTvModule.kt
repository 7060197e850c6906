package com.syvitro.kfandroid

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Supplemental Koin module for the TV build. It declares no definitions.
 */
internal val supplementalTvModule: Module = module {
}
