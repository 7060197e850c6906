/*
 * Forwards analytics events from the EventBus to Firebase Analytics and to Crashlytics logs. init
 * registers with the bus and then applies the stored session, if there is one, so the user id is
 * set before later events arrive; terminate unregisters. Generic events and playlists go through
 * sendEvent, which flattens the params into a Bundle. Page views set the current screen, and
 * sessions set the user identity.
 */
package com.syvitro.kfandroid.core.analytics

import android.content.Context
import android.os.Bundle

import com.crashlytics.android.Crashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.syvitro.kfandroid.core.LifecycleListener
import com.syvitro.kfandroid.core.playlists.Playlist
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.core.session.SessionManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

@Suppress("unused")
class AnalyticsService(
    context: Context,
    private val eventBus: EventBus,
    private val sessionManager: SessionManager
) : LifecycleListener {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


    override fun init() {
        // Registration comes first, so a KFSession posted after this point still reaches
        // onSession.
        eventBus.register(this)
        // With no stored session, the user id stays unset until a KFSession is posted.
        sessionManager.getSession()?.let { onSession(it) }
    }

    override fun terminate() {
        eventBus.unregister(this)
    }

    /**
     * BACKGROUND mode keeps Firebase logging off the main thread when the event is posted from it.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: Event) {
        sendEvent(event)
    }

    private fun sendEvent(event: Event) {
        val bundle = Bundle()
        // Each param becomes a string extra under its map key. An empty map logs the bare event
        // id.
        event.params.forEach {
            bundle.putString(it.key, it.value)
        }
        firebaseAnalytics.logEvent(event.id, bundle)
        // Store in crashlytics too
        Crashlytics.log("Event ${event.id} params:${event.params}")
    }

    // Page views are dispatched to firebase on the main thread, where
    // FirebaseAnalytics.setCurrentScreen() is called.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageView(event: PageView) {
        // A page view with a null activity is dropped, because setCurrentScreen needs an activity.
        event.activity?.let {
            firebaseAnalytics.setCurrentScreen(it, event.name, event.clz)
            Crashlytics.log("Page view ${event.activity} ${event.name} ${event.clz}")
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSession(session: KFSession) {
        firebaseAnalytics.setUserId(session.userId.toString())
        // A Crashlytics failure is only logged as a warning, and the Firebase user id set above
        // stays in place.
        try {
            Crashlytics.setUserIdentifier(session.userId.toString())
            Crashlytics.setUserEmail(session.userLogin)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlaylist(event: Playlist) {
        // A posted Playlist is turned into a SelectPlaylist event that carries its title.
        sendEvent(SelectPlaylist(event.title))
    }
}
