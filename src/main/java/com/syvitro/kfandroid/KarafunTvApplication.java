/*
 * Application class that times its own onCreate for Sentry app-start metrics, sets up logging
 * before base startup runs, and supplies Coil's singleton image loader from Koin.
 */
package com.syvitro.kfandroid;

import android.content.Context;
import android.os.SystemClock;

import com.syvitro.android_shared.shared_logger.sink.LogReporter;
import com.syvitro.kfandroid.app.AbstractCoreApplication;

import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.performance.TimeSpan;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import unnamed.LogSetup;
import unnamed.LogUtils;

public class KarafunTvApplication extends AbstractCoreApplication implements SingletonImageLoader.Factory, KoinComponent {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ImageLoader newImageLoader(Context context) {
        // The loader is resolved from the Koin scope by class, with no qualifier or parameters.
        return (ImageLoader) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override  // android.app.Application
    public final void onCreate() {
        // Record the start of Application.onCreate for app start metrics
        long uptimeMillis = SystemClock.uptimeMillis();
        AppStartMetrics metrics = AppStartMetrics.getInstance();
        TimeSpan span = metrics.getApplicationOnCreateTimeSpan();
        // Only the first start is recorded; if the span already started, neither the start time
        // nor the lifecycle callbacks are set again.
        if(span.hasNotStarted()) {
            span.setStartedAt(uptimeMillis);
            metrics.registerLifecycleCallbacks(this);
        }
        // Logging is initialized before super.onCreate, so anything logged during base startup
        // goes through the set-up logger.
        LogReporter.INSTANCE.init(this);
        LogUtils.log(LogSetup.timberAndReporterLogger, "--- Logger initialized ---");
        super.onCreate();
        // This comes after super.onCreate, so the measured onCreate span includes base startup.
        AppStartMetrics.onApplicationPostCreate(this);
    }
}
