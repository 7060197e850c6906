package com.syvitro.kfandroid.mediasession;

import android.content.Intent;
import android.os.Bundle;

import androidx.media3.session.MediaSessionService;

import com.google.common.collect.ImmutableList;
import com.syvitro.kfandroid.core.mediasession.MediaPlayer2;
import com.syvitro.kfandroid.player.PlayerManagerImpl;

import kotlin.LazyThreadSafetyMode;
import kotlin.a;

import unnamed.ConstantHolder;
import unnamed.ContextSource;
import unnamed.ControllerInfo;
import unnamed.LazyQuery;
import unnamed.Lazy;
import unnamed.NetworkHelper;
import unnamed.PlayerManager;
import unnamed.PlayerMediaSession;
import unnamed.ScopeResolver;
import unnamed.ServiceComponentProvider;

public final class TVPlayerService extends MediaSessionService {
    /**
     * Both lazies are created once under synchronization, so parallel first access yields a single
     * instance.
     */
    public final Lazy playbackController = a.b(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceComponentProvider(this, 0));

    public PlayerMediaSession session;

    public final Lazy playerManager = a.b(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceComponentProvider(this, 1));

    @Override
    public final PlayerMediaSession onGetSession(ControllerInfo controllerInfo) {
        return this.session;
    }

    /**
     * Releases the player first, then drops the session from the shared registry under its lock,
     * then releases the session impl. Any exception from that release is swallowed so the manager
     * is still stopped.
     */
    public final void releaseSession() {
        ((MediaPlayer2) this.playbackController.getValue()).releasePlayer();
        PlayerMediaSession currentSession = this.session;
        if (currentSession != null) {
            try {
                synchronized (PlayerMediaSession.sessionsLock) {
                    PlayerMediaSession.sessionsById.remove(currentSession.impl.sessionId);
                }
                currentSession.impl.release();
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
            NetworkHelper networkHelper = new NetworkHelper(13);
            MediaPlayer2 mediaPlayer2 = (MediaPlayer2) this.playbackController.getValue();
            Bundle tvSessionBundle = new Bundle();
            Bundle emptyTokenBundle = new Bundle();
            ImmutableList layoutButtons = ImmutableList.of();
            ImmutableList preferenceButtons = ImmutableList.of();
            ImmutableList itemButtons = ImmutableList.of();
            // The session id is the package name plus ".player_session", so it is unique per app.
            String scope = ScopeResolver.concat(getPackageName(), ".player_session");
            LazyQuery loader = new LazyQuery(new ContextSource(this));
            this.session = new PlayerMediaSession(this, scope, mediaPlayer2, layoutButtons, preferenceButtons, itemButtons, networkHelper, tvSessionBundle, emptyTokenBundle, loader);

        }
        final ConstantHolder playerServiceListener = new ConstantHolder(13);
        // The listener field is written under the shared lock so readers on other threads see a
        // complete assignment.
        synchronized (lock) {
            listener = playerServiceListener;
        }
    }

    @Override
    public final void onDestroy() {
        releaseSession();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        super.onStartCommand(intent, i, i2);
        // Returning 2 (START_NOT_STICKY) means the system does not recreate the service after
        // killing it; a fresh start goes through onCreate, which rebuilds the session.
        return 2;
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
