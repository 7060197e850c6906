package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.profile.ProfileManager
import org.koin.core.definition.Definition

/**
 * The named argument audioSession must have a matching registered type, or resolution fails at
 * runtime.
 */
val ProfileManagerDefinition: Definition<ProfileManager> = {
    ProfileManager(
        sessionManager = get(),
        audioSession= get(),
        preferences = get(),
        userProfileDao = get()
    )
}
