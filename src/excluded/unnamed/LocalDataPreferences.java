/*
 * Keeps small values in SharedPreferences: a connectivity-issue counter, a forbidden-since
 * timestamp, the last delivered crash token, a user id, and strings keyed by LocalDataKey names.
 * The preferences object comes from preferencesLazy on first use, and each write opens a new
 * editor. Most writes commit synchronously, but setForbiddenTimestamp uses apply instead.
 */
package unnamed;

import android.content.SharedPreferences;

import io.ellarix.sdk.storage.LocalDataKey;

public final class LocalDataPreferences implements DataState {
    public final Lazy lazyValue;
    public final Lazy preferencesLazy;
    public final Lazy storageContext;


    public LocalDataPreferences(Lazy lazy) {
        this.storageContext = lazy;
        this.lazyValue = kotlin.a.a(new PreferencesInitializer(this, 0));
        this.preferencesLazy = kotlin.a.a(new PreferencesInitializer(this, 1));
    }

    /**
     * Every accessor goes through here, so the first read or write of any value is where
     * preferencesLazy is first resolved.
     */
    public final SharedPreferences preferences() {
        Object value = this.preferencesLazy.getValue();
        return (SharedPreferences) value;
    }

    @Override
    public final int getConnectivityIssues() {
        return preferences().getInt("CONNECTIVITY_ISSUES", 0);
    }

    @Override
    public final void incrementConnectivityIssues() {
        // A missing key reads as 0 and stores 1; a stored 2 becomes 3.
        int issues = getConnectivityIssues();
        preferences().edit().putInt("CONNECTIVITY_ISSUES", issues + 1).commit();
    }

    @Override
    public final void remove(LocalDataKey key) {
        SharedPreferences.Editor edit = preferences().edit();
        if (edit != null) {
            // Entries are stored under key.name(), so getString, putString and remove with the
            // same key all touch one entry.
            SharedPreferences.Editor updated = edit.remove(key.name());
            if (updated != null) {
                updated.commit();
            }
        }
    }

    @Override
    public final String getLastDeliveredCrashToken() {
        return preferences().getString("LAST_DELIVERED_CRASH_TOKEN", null);
    }

    @Override
    public final String getString(LocalDataKey key) {
        return preferences().getString(key.name(), null);
    }

    @Override
    public final void putString(LocalDataKey key, String str) {
        SharedPreferences.Editor edit = preferences().edit();
        if (edit != null) {
            SharedPreferences.Editor updated = edit.putString(key.name(), str);
            if (updated != null) {
                updated.commit();
            }
        }
    }

    @Override
    public final Long getForbiddenSince() {
        // -1 doubles as "not set", so a stored timestamp of -1 reads back as null, just like a
        // missing key.
        long since = preferences().getLong("IS_FORBIDDEN", -1L);
        if (since == -1) {
            return null;
        }
        return Long.valueOf(since);
    }

    @Override
    public final void setUserId(String str) {
        SharedPreferences.Editor edit = preferences().edit();
        if (edit != null) {
            SharedPreferences.Editor updated = edit.putString("USER_ID", str);
            if (updated != null) {
                updated.commit();
            }
        }
    }

    @Override
    public final void setLastDeliveredCrashToken(String str) {
        SharedPreferences.Editor edit = preferences().edit();
        if (edit != null) {
            SharedPreferences.Editor updated = edit.putString("LAST_DELIVERED_CRASH_TOKEN", str);
            if (updated != null) {
                updated.commit();
            }
        }
    }

    @Override
    public final void setForbiddenTimestamp(long timestamp) {
        SharedPreferences.Editor edit = preferences().edit();
        if (edit != null) {
            SharedPreferences.Editor updated = edit.putLong("IS_FORBIDDEN", timestamp);
            if (updated != null) {
                // apply writes to disk asynchronously, while in-process reads see the new value
                // right away.
                updated.apply();
            }
        }
    }

    @Override
    public final void clearConnectivityIssues() {
        // With the key removed, getConnectivityIssues falls back to 0.
        preferences().edit().remove("CONNECTIVITY_ISSUES").commit();
    }

    @Override
    public final void flush() {
        preferences().edit().commit();
    }
}
