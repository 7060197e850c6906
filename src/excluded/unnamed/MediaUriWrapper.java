/*
 * Wraps the `Uri` taken from a `ByteCounter`'s value and compares wrappers by that `Uri`.
 */
package unnamed;

import android.net.Uri;

public final class MediaUriWrapper {
    public static final String keyUri;

    static {
        // reading the field makes sure MediaUtils is initialised first
        String tmp = MediaUtils.deviceDescription;
        // Radix 36 turns 0 into the key "0".
        keyUri = Integer.toString(0, 36);
    }

    public MediaUriWrapper(ByteCounter byteCounter) {
        Uri uri = (Uri) byteCounter.value;
        this.uri = uri;
    }

    public final Uri uri;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof MediaUriWrapper) && uri.equals(((MediaUriWrapper) obj).uri));
    }

    @Override
    public final int hashCode() {
        // Derived only from the `Uri`, which keeps it consistent with `equals`; a null `Uri`
        // throws here and in `equals`.
        return uri.hashCode() * 31;
    }
}
