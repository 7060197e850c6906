package com.syvitro.kfandroid.core.logo

import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.data.model.session.LogoMode
import com.syvitro.kfandroid.data.model.session.SessionFileType
import com.syvitro.kfandroid.data.model.setting.LogoPreferenceEnum
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import unnamed.AppSettings
import unnamed.SessionFile

/**
 * The custom logo of the started application's LogoManager, against the backend stand-in.
 */
class LogoManagerTest : StartedApp() {

    /** Failed logo downloads leave the choice as it was, though an earlier session left its logo files. */
    @Test
    fun failedCustomLogoDownloadKeepsChoice() = runBlocking {
        val filesDir = RuntimeEnvironment.getApplication().filesDir
        filesDir.resolve("small").writeBytes(byteArrayOf(1))
        filesDir.resolve("large").writeBytes(byteArrayOf(2))
        val settings = get<AppSettings>()
        settings.propertyLogo = LogoPreferenceEnum.DEFAULT.value

        val files = listOf("small", "large").map { SessionFile(SessionFileType.LOGO, it, backend.url() + "no/such/$it", 1, "") }
        get<LogoManager>().downloadLogo(LogoMode.custom, files)
        assertEquals(LogoPreferenceEnum.DEFAULT.value, settings.propertyLogo)
    }
}
