/*
 * Registers each holder under its session ID in a process-wide map guarded by lock, then builds
 * the PlayerSessionImpl for it. getSessionToken reads the token from that session's sessionInfo.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;
import com.syvitro.kfandroid.core.mediasession.MediaPlayer2;
import com.syvitro.kfandroid.mediasession.TVPlayerService;

import java.util.HashMap;

public class MediaSessionHolder {

    public static final Object lock = new Object();
    public static final HashMap<String, MediaSessionHolder> sessions = new HashMap<>();

    public final PlayerSessionImpl session;

    public MediaSessionHolder(TVPlayerService service, String sessionId, MediaPlayer2 player, ImmutableList customLayout, ImmutableList mediaButtonPreferences, ImmutableList commandButtonsForMediaItems, NetworkHelper networkHelper, Bundle tokenExtras, Bundle sessionExtras, LazyQuery callback) {
        synchronized (lock) {
            // The check and put happen under the same lock, so two holders with one ID cannot both
            // register. The second throws IllegalStateException and is not stored.
            if (sessions.containsKey(sessionId)) {
                throw new IllegalStateException("Session ID must be unique. ID=".concat(sessionId));
            }
            sessions.put(sessionId, this);
        }
        // Built after leaving the lock, passing this holder as the first argument. Entries are
        // only ever added to sessions in this class.
        session = new PlayerSessionImpl(this, service, sessionId, player, customLayout, mediaButtonPreferences, commandButtonsForMediaItems, networkHelper, tokenExtras, sessionExtras, callback);
    }

    public final PlayerSessionToken getSessionToken() {
        return this.session.sessionInfo.token;
    }
}
