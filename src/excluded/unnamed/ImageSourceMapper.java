/*
 * Turns an image data object into a URI-based FetchResult, and kind chooses how the data is read:
 * a Uri's string, a File's path, an ImageRequestSource value, an Android resource id, or otherwise
 * a plain String. Data of the wrong type for the kind throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

public final class ImageSourceMapper {
    public final int kind;

    public ImageSourceMapper(int kind) {
        this.kind = kind;
    }

    public final FetchResult map(Object data, FetchContext fetchContext) {
        switch (this.kind) {
            case 0:
                return Invalidator.toUri(((Uri) data).toString());
            case 1:
                return Invalidator.pathToUri(((File) data).getPath());
            case 2:
                return Invalidator.pathToUri(((ImageRequestSource) data).value.asString());
            case 3:
                int intValue = ((Number) data).intValue();
                Context context = fetchContext.context;
                int identifier = intValue;
                try {
                    if (context.getResources().getResourceEntryName(identifier) != null) {
                        return Invalidator.toUri("android.resource://" + context.getPackageName() + "/" + identifier);
                    }
                    return null;
                } catch (Resources.NotFoundException e) {
                    return null;
                }
            default:
                return Invalidator.toUri((String) data);
        }
    }
}
