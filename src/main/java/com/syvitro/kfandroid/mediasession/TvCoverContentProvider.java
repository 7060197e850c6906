/*
 * Serves files from the app's cache directory as read-only descriptors. Every other provider
 * operation does nothing and returns 0 or null, and getType reports image/png for any uri.
 */
package com.syvitro.kfandroid.mediasession;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import io.sentry.android.core.performance.AppStartMetrics;

import java.io.File;
import java.io.FileNotFoundException;

import kotlin.text.Regex;

public final class TvCoverContentProvider extends ContentProvider {
    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        // getClass on the argument acts as a null check, so a null uri throws
        // NullPointerException.
        uri.getClass();
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        uri.getClass();
        return "image/png";
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        uri.getClass();
        return null;
    }

    @Override
    public final boolean onCreate() {
        // Reports the provider's create and post-create steps to Sentry's app start metrics back
        // to back, with no work between them.
        AppStartMetrics.onContentProviderCreate(this);
        AppStartMetrics.onContentProviderPostCreate(this);
        return true;
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        uri.getClass();
        mode.getClass();
        Context context = getContext();
        if (context == null) {
            return null;
        }
        String lastPathSegment = uri.getLastPathSegment();
        // Only a last segment made up of letters, digits, '_', '.' and '-' is kept. For example,
        // cover_12.png opens cacheDir/cover_12.png, while a missing segment or one with any other
        // character falls back to artwork.png.
        if (lastPathSegment == null || !new Regex("^[a-zA-Z0-9_.-]+$").matches(lastPathSegment)) {
            lastPathSegment = null;
        }
        if (lastPathSegment == null) {
            lastPathSegment = "artwork.png";
        }
        // The requested mode is not used, and the file is always opened read-only.
        final File file = new File(context.getCacheDir(), lastPathSegment);
        if (file.exists()) {
            // A missing file yields null rather than an exception.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        return null;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        uri.getClass();
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        uri.getClass();
        return 0;
    }
}
