/*
 * Scales an image loader's memory cache up or down while these callbacks are registered with the
 * Application. The factor comes from the loader's default extras under memoryCacheScale.
 * registerCallbacks registers this object and multiplies the cache's max size by the factor.
 * unregisterCallbacks, which also runs from onActivityStarted, unregisters it and divides the size
 * back. Both return at once when the factor is exactly 1.0. Both release the owner instead when
 * the weakly held loader has already been collected.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ImageLoaderLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final double scale;
    public final OwnerHolder owner;

    public ImageLoaderLifecycleCallbacks(OwnerHolder owner, coil3.a imageLoader) {
        this.owner = owner;
        Object value = imageLoader.a_2.defaults.extras.values.get(ScaleKeys.memoryCacheScale);
        // A missing key gives 1.0, which turns both register and unregister into no-ops; any
        // stored Number is accepted and read as a double.
        this.scale = ((Number) (value == null ? Double.valueOf(1.0) : value)).doubleValue();
    }

    @Override
    public void onActivityCreated(Activity acti, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The first activity start after registration undoes the scaling, so the scaled size only
        // lasts from registerCallbacks until an activity starts.
        unregisterCallbacks(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public final void registerCallbacks(Context context) {
        if (scale == 1.0) {
            return;
        }
        Context appContext = context.getApplicationContext();
        // The application context is cast to Application, since lifecycle callbacks can only be
        // registered there.
        Application app = (Application) appContext;
        app.registerActivityLifecycleCallbacks(this);

        // The loader is only weakly referenced; null means it was collected, and then the owner is
        // released and the cache is not touched.
        coil3.a imageLoader = (coil3.a) ((WeakReference) owner.imageLoaderRef).get();
        if (imageLoader == null) {
            owner.release();
            return;
        }
        MemoryCacheImpl memoryCache = imageLoader.d();
        if (memoryCache != null) {
            long maxSize;
            // The current max size is read under the cache's own lock so it is not torn by a
            // concurrent resize.
            synchronized (memoryCache.lock) {
                maxSize = memoryCache.sizeInfo.maxSize;
            }
            // Example: a max size of 100000000 with scale 0.5 becomes 50000000; the long cast
            // truncates any fraction toward zero.
            long scaledSize = (long) (maxSize * scale);
            memoryCache.setMaxSize(scaledSize);
        }
    }

    public final void unregisterCallbacks(Context context) {
        if (scale == 1.0) {
            return;
        }

        // Unregistering goes through the same Application instance that registerCallbacks used, so
        // the context passed here may be any context of the app, such as an Activity.
        Context appContext = context.getApplicationContext();
        Application app = (Application) appContext;
        app.unregisterActivityLifecycleCallbacks(this);

        coil3.a imageLoader = (coil3.a) ((WeakReference) owner.imageLoaderRef).get();
        if (imageLoader == null) {
            owner.release();
            return;
        }
        MemoryCacheImpl memoryCache = imageLoader.d();
        if (memoryCache != null) {
            long maxSize;
            synchronized (memoryCache.lock) {
                maxSize = memoryCache.sizeInfo.maxSize;
            }
            // Restores the max size the cache had before registerCallbacks scaled it.
            memoryCache.setMaxSize((long) (maxSize / scale));
        }
    }
}
