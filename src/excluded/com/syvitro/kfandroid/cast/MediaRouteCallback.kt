package com.syvitro.kfandroid.cast

import android.app.PendingIntent
import android.app.Presentation
import android.content.Context
import android.content.Intent
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.Display
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.CastRemoteDisplayLocalService
import com.google.android.gms.common.api.Status
import com.syvitro.kfandroid.MainActivity
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.analytics.ExternalScreen
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.module
import com.syvitro.kfengine.KFPlayerRenderer
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Tracks the routes the media router reports and shows the player either on a local presentation
 * display or on a cast device through the remote display service.
 */
class MediaRouteCallback(val activity: AppCompatActivity) : MediaRouter.Callback() {
    /**
     * Resolved on each access rather than cached, so it always reflects the activity's current
     * module.
     */
    private val engineManager: EngineManager
        get() = activity.module.engineManager
    private val eventBus: EventBus
        get() = activity.module.eventBus

    private var presentation: PlayerPresentation? = null
    private var mCastDevice: CastDevice? = null


    // MediaRouter.RouteInfo lifecycle methods
    override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo) {
        addRoute(route)
    }

    override fun onRouteUnselected(router: MediaRouter, route: MediaRouter.RouteInfo) {
        removeRoute(route)
    }

    override fun onRouteRemoved(router: MediaRouter, route: MediaRouter.RouteInfo) {
        removeRoute(route)
    }

    // Route state change
    private fun addRoute(route: MediaRouter.RouteInfo) {
        Timber.d("add route: route=%s", route)
        // Any failure while switching displays or starting the service is logged and swallowed, so
        // a broken route never crashes the router callback.
        try {
            // This callback is called for the default route provided by the system (the phone itself),
            // which also can also define presentation display
            if (route.presentationDisplay != null) {

                updatePresentation(route.presentationDisplay)

            } else {
                // Let the RemoteDisplayProvider handle the route
                mCastDevice = CastDevice.getFromBundle(route.extras)
                mCastDevice?.let { startCastService(it) }

            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    private fun removeRoute(route: MediaRouter.RouteInfo) {
        Timber.d("remove Route : route=%s", route)
        try {
            // Both sides may be null, so a route with no presentation display also matches while
            // no presentation is shown; the let below then does nothing.
            if (route.presentationDisplay == presentation?.display) {
                // This callback is called for the default route provided by the system (the phone itself),
                // which also can also define presentation display
                presentation?.let {
                    // The field is cleared before dismissing so that later callbacks no longer see
                    // a presentation that is being torn down.
                    presentation = null
                    it.dismiss()
                    eventBus.post(ExternalScreen(false))
                }

            }

            // Let the RemoteDisplayProvider handle the route
            if (mCastDevice != null && CastDevice.getFromBundle(route.extras) == mCastDevice) {
                // The service is only stopped if a cast device was recorded and this route is it;
                // the session callbacks clear the device when a session ends or fails, which skips this call.
                CastRemoteDisplayLocalService.stopService()
                mCastDevice = null
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }


    /**
     * Inner class so that it can reach the engine manager of the enclosing callback.
     */
    private inner class PlayerPresentation constructor(context: Context, display: Display) : Presentation(context, display) {
        var playerView: GLSurfaceView? = null
            private set
        var renderer: KFPlayerRenderer? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.presentation_player)
            playerView = findViewById<View>(R.id.presentation_player_view) as GLSurfaceView
            playerView!!.setEGLContextClientVersion(2)
            // Asks for 8 bits per colour and alpha channel, a 16-bit depth buffer and no stencil
            // buffer.
            playerView!!.setEGLConfigChooser(8, 8, 8, 8, 16, 0)
            // Keeps the GL context across pauses so the renderer's resources survive while the
            // presentation is paused.
            playerView!!.preserveEGLContextOnPause = true
            renderer = KFPlayerRenderer(engineManager.engine, true)
            playerView?.setRenderer(renderer)
        }

        override fun onDisplayRemoved() {
            super.onDisplayRemoved()
            // The renderer is terminated when the display disappears, since the presentation can
            // no longer draw to it.
            renderer?.terminate()
        }
    }

    /**
     * Showing the same display again is a no-op, so repeated selection of one route neither
     * recreates the view nor posts a second ExternalScreen event.
     */
    private fun updatePresentation(display: Display) {
        // Get a presentation for the display, if it can be shown.
        // create an instance of Presentation class

        if (display != presentation?.display) {
            presentation?.dismiss()
            presentation = PlayerPresentation(activity, display)
            presentation?.show()
            eventBus.post(ExternalScreen(true))
        }
    }


    /** Start the [PresentationService]  */
    private fun startCastService(castDevice: CastDevice) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Request code 0 and no flags, so a later call for the same intent returns the existing
        // pending intent.
        val notifPendingIntent = PendingIntent.getActivity(activity, 0, intent, 0)
        val notificationSettings = CastRemoteDisplayLocalService.NotificationSettings.Builder()
            .setNotificationPendingIntent(notifPendingIntent).build()

        CastRemoteDisplayLocalService.startService(
            activity, PresentationService::class.java,
            activity.getString(R.string.chromecast_app_id),
            castDevice, notificationSettings,
            object : CastRemoteDisplayLocalService.Callbacks {
                override fun onServiceCreated(service: CastRemoteDisplayLocalService) {}

                override fun onRemoteDisplaySessionError(errorReason: Status) {
                    mCastDevice = null
                }

                override fun onRemoteDisplaySessionStarted(service: CastRemoteDisplayLocalService) {}

                override fun onRemoteDisplaySessionEnded(service: CastRemoteDisplayLocalService?) {
                    mCastDevice = null
                }
            }
        )
    }

    /**
     * An empty list dismisses the presentation, clears the field and posts an
     * ExternalScreen(false) event.
     */
    fun setupRoutes(routes: List<MediaRouter.RouteInfo>) {
        if (routes.isEmpty()) {
            presentation?.let {
                presentation = null
                it.dismiss()
                eventBus.post(ExternalScreen(false))
            }
        }
        routes.filter { it.isSelected }.forEach { addRoute(it) }
    }

}
