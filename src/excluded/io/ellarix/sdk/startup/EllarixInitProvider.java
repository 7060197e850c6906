/*
 * Content provider used only for its onCreate hook, which starts the SDK during app startup; its
 * query, insert, update, delete and getType methods do nothing and return null or 0. onCreate
 * first checks that a context exists and that this class is declared as a provider. It then passes
 * the Application, or null, and the initializer-registration flag to EllarixSDK.initialize.
 * Sentry's AppStartMetrics calls bracket the whole hook.
 */
package io.ellarix.sdk.startup;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import io.ellarix.sdk.EllarixSDK;
import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.android.core.performance.AppStartMetrics;

import unnamed.BundleUtils;
import unnamed.CoroutineUtils;
import unnamed.EllarixInitProviderCompanion;

public final class EllarixInitProvider extends ContentProvider {

    private static final EllarixInitProviderCompanion Companion = new EllarixInitProviderCompanion();

    private static final String TAG = "EllarixInitProvider";

    @Override // android.content.ContentProvider
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override // android.content.ContentProvider
    public String getType(Uri uri) {
        return null;
    }

    @Override // android.content.ContentProvider
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        // The finally block runs the matching post-create call on every exit path, including the
        // early returns and the catch.
        AppStartMetrics.onContentProviderCreate(this);
        try {
            Context contextCtx = getContext();
            if (contextCtx == null) {
                // onCreate returns true on every path, so the provider counts as loaded even when
                // the SDK is not started.
                return true;
            }
            // Initialization is skipped unless this exact class name is declared as a provider.
            if (!CoroutineUtils.isProviderDeclared(contextCtx, EllarixInitProvider.class.getName())) {
                return true;
            }
            Context applicationContext = contextCtx.getApplicationContext();
            // A non-Application context becomes null here and is passed on as null.
            Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
            boolean isRegisteredAsInitializer = BundleUtils.isRegisteredAsInitializer(contextCtx, EllarixInitProvider.class.getName());
            EllarixSDK.INSTANCE.initialize(application, isRegisteredAsInitializer);
            return true;
        } catch (Throwable e) {
            try {
                SentryLogcatAdapter.e(TAG, "EllarixInitProvider.onCreate failed", e);
            } catch (Throwable ignored) {
                // failures while logging are ignored
            }
            return true;
        } finally {
            AppStartMetrics.onContentProviderPostCreate(this);
        }
    }

    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override // android.content.ContentProvider
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
