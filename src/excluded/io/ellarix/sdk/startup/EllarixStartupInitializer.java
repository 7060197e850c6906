/*
 * Entry point for the startup initializer mechanism, with no dependencies on other initializers.
 * create calls createInternal and returns Unit. createInternal initializes EllarixSDK only when
 * the androidx.startup InitializationProvider is declared, passing the Application (or null) and
 * whether this class is registered with that provider.
 */
package io.ellarix.sdk.startup;

import android.app.Application;
import android.content.Context;

import io.ellarix.sdk.EllarixSDK;
import io.sentry.android.core.SentryLogcatAdapter;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.BundleUtils;
import unnamed.CoroutineUtils;
import unnamed.Initializer;
import unnamed.EllarixStartupInitializerCompanion;
import unnamed.Unit;

public final class EllarixStartupInitializer implements Initializer {
    private static final String INITIALIZATION_PROVIDER_CLASS_NAME = "androidx.startup.InitializationProvider";

    private static final EllarixStartupInitializerCompanion Companion = new EllarixStartupInitializerCompanion();

    private static final String TAG = "EllarixStartupInitializer";

    @Override
    public List<Class<? extends Initializer>> dependencies() {
        return EmptyList.INSTANCE;
    }

    @Override
    public Object create(Context context) {
        createInternal(context);
        // The initializer's result is Unit, so callers get no SDK handle from it.
        return Unit.INSTANCE;
    }

    public void createInternal(Context context) {
        try {
            if (CoroutineUtils.isProviderDeclared(context, INITIALIZATION_PROVIDER_CLASS_NAME)) {
                Context applicationContext = context.getApplicationContext();
                Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
                boolean isRegisteredAsInitializer = BundleUtils.isRegisteredAsInitializer(context, INITIALIZATION_PROVIDER_CLASS_NAME);
                EllarixSDK.INSTANCE.initialize(application, isRegisteredAsInitializer);
            }
        } catch (Throwable th) {
            try {
                SentryLogcatAdapter.e(TAG, "EllarixStartupInitializer.create failed", th);
            } catch (Throwable ignored) {
                // failures while logging are ignored
            }
        }
    }
}
