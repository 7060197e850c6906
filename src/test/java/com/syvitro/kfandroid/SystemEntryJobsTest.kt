package com.syvitro.kfandroid

import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
import com.syvitro.kfandroid.mediasession.TVPlayerService
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ways the system reaches the started application, from its manifest. */
class SystemEntryJobsTest : StartedApp() {

    /**
     * The launcher's screen comes to the foreground: the application's foreground observer connects a controller to
     * its media session service (bound as the system binds it), so the session that the TV's remote and now-playing
     * card drive runs while the app is shown.
     */
    @Test
    fun foregroundAppConnectsToItsMediaSession() {
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentName(app, TVPlayerService::class.java)
        val service = Robolectric.buildService(TVPlayerService::class.java).create().get()
        val bindIntent = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bindIntent, component, service.onBind(bindIntent))

        Robolectric.buildActivity(StartActivity::class.java).setup()
        waitFor("a controller on the media session") { service.session.connectedControllers.takeIf { it.isNotEmpty() } }
    }
}
