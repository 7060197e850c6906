/*
 * Creates and holds the media browser implementation built from the context, service component,
 * delegate and extras bundle.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class MediaBrowserHolder {
    /**
     * The logging check runs once at class load, so a later change to the tag's log level is not
     * seen.
     */
    public static final boolean DEBUG = Log.isLoggable("MediaBrowserCompat", 3);
    public final MediaBrowserImplementation impl;

    public MediaBrowserHolder(Context context, ComponentName componentName, ViewBindingDelegate viewBindingDelegate, Bundle bundle) {
        this.impl = new MediaBrowserImplementation(context, componentName, viewBindingDelegate, bundle);
    }
}
