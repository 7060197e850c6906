/*
 * Hooks app startup through a content provider: class load starts the shared components under a
 * lock, then onCreate registers the activity lifecycle observer, queues message 1 and records the
 * framework startup phase.
 */
package com.bugsnag.android.performance.internal.startup;

import android.app.Application;
import android.content.Context;

import tracking.StartupTracker;

import com.bugsnag.android.performance.b_2;
import com.bugsnag.android.performance.internal.AppStartPhase;

import components.PerformanceComponents;

import lifecycle.ActivityLifecycleObserver;

import provider.ContentProviderBase;

public final class BugsnagPerformanceProvider extends ContentProviderBase {

    // Start the performance components when the class is loaded.
    static {
        synchronized (b_2.a) {
            b_2.b.e.start();
        }
    }

    @Override
    public final boolean onCreate() {
        Context context = getContext();
        Application app = null;
        // getContext may be null, and a non-Application context leaves app null, so lifecycle
        // registration is skipped.
        Context applicationContext = context!=null? context.getApplicationContext() : null;
        if (applicationContext instanceof Application) {
            app = (Application) applicationContext;
        }
        if (app != null) {
            app.registerActivityLifecycleCallbacks(ActivityLifecycleObserver.INSTANCE);
            b_2.b.a(app);
        }

        PerformanceComponents performanceComponents= b_2.b.e;
        // Posting at the front makes message 1 run before messages already queued on that handler.
        performanceComponents.handler.sendMessageAtFrontOfQueue(performanceComponents.handler.obtainMessage(1));
        StartupTracker.record(performanceComponents.config, PerformanceComponents.startToken, AppStartPhase.FRAMEWORK, 4);
        return true;
    }
}
