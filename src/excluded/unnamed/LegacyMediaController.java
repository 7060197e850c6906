/*
 * Passes a context and a legacy media session token unchanged to its base class constructor and
 * adds nothing else.
 */
package unnamed;

import android.content.Context;

import androidx.media3.session.legacy.MediaSessionCompat$Token;

public final class LegacyMediaController extends androidx.media3.session.legacy.a {
    public LegacyMediaController(final Context context, MediaSessionCompat$Token token) {
        super(context, token);
    }
}
