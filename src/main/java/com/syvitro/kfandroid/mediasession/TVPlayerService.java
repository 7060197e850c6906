package com.syvitro.kfandroid.mediasession;

import android.content.Intent;

import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;

import com.syvitro.kfandroid.core.mediasession.MediaPlayer;
import com.syvitro.kfandroid.player.PlayerManagerImpl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import timber.log.Timber;

import unnamed.PlayerManager;
import unnamed.ScopeResolver;

public final class TVPlayerService extends MediaSessionService {
    /**
     * Both lazies are created once under synchronization, so parallel first access yields a single
     * instance.
     */
    public final Lazy mediaPlayer = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(MediaPlayer.class), null, null));

    public MediaSession session;

    public final Lazy playerManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(PlayerManager.class), null, null));

    @Override
    public final MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        return this.session;
    }

    /**
     * Releases the player first, then the session (which drops itself from the shared registry of
     * session ids under its lock). Any exception from that release is swallowed so the manager is
     * still stopped.
     */
    public final void releaseSession() {
        ((MediaPlayer) this.mediaPlayer.getValue()).releasePlayer();
        MediaSession currentSession = this.session;
        if (currentSession != null) {
            try {
                currentSession.release();
            } catch (Exception unused) {
            }
        }
        // This is cleared even when release failed, so a later onCreate builds a new session
        // instead of reusing a half-released one.
        this.session = null;
        ((PlayerManagerImpl) ((PlayerManager) this.playerManager.getValue())).stop();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The guard keeps an existing session, so a repeated onCreate on the same instance does
        // not create a second session with the same id.
        if (this.session == null) {
            MediaPlayer mediaPlayer = (MediaPlayer) this.mediaPlayer.getValue();
            // The session id is the package name plus ".player_session", so it is unique per app.
            String sessionId = ScopeResolver.concat(getPackageName(), ".player_session");
            // The builder's defaults: no custom buttons, empty extras, the default callback and a
            // caching bitmap loader.
            this.session = new MediaSession.Builder(this, mediaPlayer).setId(sessionId).build();

        }
        final MediaSessionService.Listener playerServiceListener = new MediaSessionService.Listener() {
            @Override
            public void onForegroundServiceStartNotAllowedException() {
                Timber.w("The media session service could not be started in the foreground");
            }
        };
        // setListener writes the listener field under the service's lock so readers on other
        // threads see a complete assignment.
        setListener(playerServiceListener);
    }

    @Override
    public final void onDestroy() {
        releaseSession();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_NOT_STICKY means the system does not recreate the service after killing it; a
        // fresh start goes through onCreate, which rebuilds the session.
        return START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        // When the user swipes the task away, playback is torn down and the service stops itself,
        // rather than lingering as a background media service.
        releaseSession();
        stopSelf();
        super.onTaskRemoved(intent);
    }
}
