/*
 * Immutable value holding an optional Uri, media id and extras Bundle copied from a builder, with
 * EMPTY as a shared instance. equals and hashCode agree: both use uri and mediaId by value and
 * extras only by whether they are present.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

public final class MediaItemInfo {

    public static final MediaItemInfo EMPTY = new MediaItemInfo(new ViewBindingDelegate(20, false));

    public static final String FIELD_URI;
    public static final String FIELD_MEDIA_ID;
    public static final String FIELD_EXTRAS;

    static {
        // Reads the shared utility field, which loads its class.
        String deviceInfo = PlatformUtil.deviceInfo;
        // Base-36 strings of 0, 1 and 2 are simply "0", "1" and "2".
        FIELD_URI = Integer.toString(0, 36);
        FIELD_MEDIA_ID = Integer.toString(1, 36);
        FIELD_EXTRAS = Integer.toString(2, 36);
    }

    public final Uri uri;

    public final String mediaId;

    public final Bundle extras;

    public MediaItemInfo(ViewBindingDelegate builder) {
        this.uri = (Uri) builder.uri;
        this.mediaId = (String) builder.mediaId;
        this.extras = (Bundle) builder.extras;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaItemInfo)) return false;
        MediaItemInfo that = (MediaItemInfo) o;
        // Extras are compared only by presence.
        return Objects.equals(this.uri, that.uri)
                && Objects.equals(this.mediaId, that.mediaId)
                && (this.extras != null) == (that.extras != null);
    }

    @Override
    public int hashCode() {
        int result = uri == null ? 0 : uri.hashCode();
        result = 31 * result + (mediaId == null ? 0 : mediaId.hashCode());
        // Extras add 1 or 0, matching equals. For example, a null uri, mediaId "a" (hash 97) and
        // any extras give 97 * 31 + 1 = 3008.
        result = 31 * result + (extras != null ? 1 : 0);
        return result;
    }
}
