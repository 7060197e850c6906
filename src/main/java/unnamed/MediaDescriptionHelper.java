/*
 * Static pass-throughs that read and set the media URI on a platform MediaDescription and its
 * Builder.
 */
package unnamed;

import android.media.MediaDescription;
import android.net.Uri;

public abstract class MediaDescriptionHelper {

    public static Uri getMediaUri(MediaDescription description) {
        return description.getMediaUri();
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

}
