package com.syvitro.kfandroid.tessitura

import com.elnotix.audio_tools.AudioToolsManager
import org.koin.dsl.module

/**
 * TessituraRecordingManager's single constructor argument is filled by Koin's get(), which resolves it from
 * the definitions in scope, such as the AudioToolsManager single below.
 */
val tessituraModule = module {
    single { TessituraRecordingManager(get()) }
    // Declared as single, so each get() of this type returns the same instance.
    single { AudioToolsManager() }
}
