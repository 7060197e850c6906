package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.profile.ProfileManager
import org.koin.core.definition.Definition

/**
 * The named argument profileApi must have a matching registered type, or resolution fails at
 * runtime.
 */
val ProfileManagerDefinition: Definition<ProfileManager> = {
    ProfileManager(
        session = get(),
        queueStore = get(),
        profileApi= get(),
        appSettings = get(),
        userProfileDao = get()
    )
}
