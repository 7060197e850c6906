/*
 * Runs one of three start-up jobs chosen by mode. Mode 0 pushes stored app locales to the platform
 * locale service once on API 33 and later, then sets AppLocaleDelegate.localesSynced. Mode 1
 * starts a one-thread pool and runs a mode-2 copy of this task on it. Any other mode writes a
 * profile through ProfileWriter.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppLocalesInitTask implements Runnable {
    public final int mode;
    public final Context context;

    public AppLocalesInitTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Context context = this.context;
        switch(mode) {
            case 0:
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName =
                        new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // A setting other than 1 (enabled) means the copy has not been done yet.
                    // Enabling the component at the end makes later runs skip this block.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        // Stored locales are pushed only when the app currently has none, so
                        // locales that are already set are not overwritten.
                        if (AppLocaleDelegate.getApplicationLocales().impl.locales.isEmpty()) {
                            String applicationLocales = ColorFactory.readStoredLocales(context);
                            Object obj = context.getSystemService("locale");
                            if (obj != null) {
                                LocaleManagerHelper.setApplicationLocales(obj, LocaleListHelper.forLanguageTags(applicationLocales));
                            }
                        }
                        // Flags value 1 keeps the app process alive while the component state
                        // changes.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                AppLocaleDelegate.localesSynced = true;
                break;
            case 1:
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                ThreadPoolExecutor threadPoolExecutor =
                    new ThreadPoolExecutor(0, 1, 0L, milliseconds, linkedBlockingQueue);
                AppLocalesInitTask task = new AppLocalesInitTask(context, 2);
                threadPoolExecutor.execute(task);
                break;
            default:
                ProfileWriter.writeProfile(context, new ImmediateExecutor(1), ProfileWriter.defaultCallback, false);
        }
    }
}
