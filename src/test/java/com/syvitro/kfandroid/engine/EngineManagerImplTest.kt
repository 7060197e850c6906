package com.syvitro.kfandroid.engine

import com.syvitro.kfandroid.StartedApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AppSettings

/** The display settings as the started application's engine manager reads them. */
class EngineManagerImplTest : StartedApp() {

    /**
     * With advanced animations on, the background's advanced animations show while background animations are left on,
     * and hide once they are turned off.
     */
    @Test
    fun backgroundAdvancedAnimationsFollowTheBackgroundSetting() {
        val settings = get<AppSettings>()
        val engine = get<EngineManager>() as EngineManagerImpl
        settings.showAdvancedAnimations.set(true)

        settings.disableBackgroundAnimations.set(false)
        assertTrue(engine.areBackgroundAdvancedAnimationsVisible())

        settings.disableBackgroundAnimations.set(true)
        assertFalse(engine.areBackgroundAdvancedAnimationsVisible())
    }
}
