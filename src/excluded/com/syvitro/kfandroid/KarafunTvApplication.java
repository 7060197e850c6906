package com.syvitro.kfandroid;

import android.content.Context;
import android.os.SystemClock;

import com.syvitro.android_shared.shared_logger.sink.LogReporter;
import com.syvitro.kfandroid.app.BaseKarafunApplication;

import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.performance.TimeSpan;

import kotlin.jvm.internal.Reflection;

import unnamed.ComponentProvider;
import unnamed.DependencyHolder;
import unnamed.ImageLoader;
import unnamed.LogSetup;
import unnamed.LogUtils;
import unnamed.ResolverUtils;

public class KarafunTvApplication extends BaseKarafunApplication implements ComponentProvider, DependencyHolder {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ImageLoader getAppComponent(Context context) {
        // The context argument is unused; the instance comes from this application's scope.
        return (ImageLoader) ResolverUtils.getScope(this).get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null);
    }

    @Override  // android.app.Application
    public final void onCreate() {
        // Record the start of Application.onCreate for app start metrics
        long uptimeMillis = SystemClock.uptimeMillis();
        AppStartMetrics metrics = AppStartMetrics.getInstance();
        TimeSpan span = metrics.getApplicationOnCreateTimeSpan();
        // Set only while still zero, so an earlier recorded start is kept.
        if(span.hasNotStarted()) {
            span.setStartedAt(uptimeMillis);
            metrics.registerLifecycleCallbacks(this);
        }
        // Set up before super.onCreate() so logging during base start-up is captured.
        LogReporter.init(this);
        LogUtils.log(LogSetup.timberAndReporterLogger, "--- Logger initialized ---");
        super.onCreate();
        AppStartMetrics.onApplicationPostCreate(this);
    }
}
