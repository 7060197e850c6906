/*
 * Holds an error code, an extras bundle, a timestamp and an optional ErrorInfo, and converts them
 * to and from a Bundle. A negative code always ends up with an ErrorInfo, built from the code when
 * none is given, while passing an ErrorInfo with a non-negative code fails the argument check.
 * fromBundle and toBundle share four static keys, so each reads what the other writes.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

public final class SessionError {
    public static final String codeKey;
    public final int code;

    public final ErrorInfo error;
    public final Bundle extras;
    public final long timestamp;
    public static final String errorKey;
    public static final String extrasKey;
    public static final String timestampKey;

    static {
        // Reading the tag makes sure Defaults is initialized first.
        final String tag = Defaults.TAG;
        // The keys work out to the base-36 strings "0", "1", "2" and "3".
        codeKey = Integer.toString(0, 36);
        extrasKey = Integer.toString(1, 36);
        timestampKey = Integer.toString(2, 36);
        errorKey = Integer.toString(3, 36);
    }

    public SessionError(final int code) {
        this(code, Bundle.EMPTY);
    }

    public SessionError(final int code, final Bundle bundle) {
        this(code, bundle, SystemClock.elapsedRealtime(), null);
    }

    public SessionError(final int code, final Bundle bundle, final long timestamp, final ErrorInfo error) {
        Preconditions2.checkArgument(error == null || code < 0);
        this.code = code;
        // Copying the bundle means keys later added to or removed from the caller's bundle do not
        // show up in this error.
        this.extras = new Bundle(bundle);
        this.timestamp = timestamp;
        ErrorInfo resolvedError;
        if (error == null && code < 0) {
            resolvedError = new ErrorInfo(code);
        }
        else {
            resolvedError = error;
        }
        this.error = resolvedError;
    }

    public static SessionError fromBundle(final Bundle bundle) {
        // A missing code defaults to -1, which is negative, so an ErrorInfo is then built from it
        // when no error bundle is present.
        final int code = bundle.getInt(SessionError.codeKey, -1);
        final Bundle extras = bundle.getBundle(SessionError.extrasKey);
        // A missing timestamp becomes the current elapsed-realtime clock, not zero.
        final long timestamp = bundle.getLong(SessionError.timestampKey, SystemClock.elapsedRealtime());
        final Bundle errorBundle = bundle.getBundle(SessionError.errorKey);
        ErrorInfo error = null;
        if (errorBundle != null) {
            error = ErrorInfo.fromBundle(errorBundle);
        }
        else if (code < 0) {
            error = new ErrorInfo(code);
        }
        Bundle extrasOrEmpty = extras;
        if (extras == null) {
            extrasOrEmpty = Bundle.EMPTY;
        }
        return new SessionError(code, extrasOrEmpty, timestamp, error);
    }

    public final Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putInt(SessionError.codeKey, this.code);
        bundle.putBundle(SessionError.extrasKey, this.extras);
        bundle.putLong(SessionError.timestampKey, this.timestamp);
        final ErrorInfo error = this.error;
        // The error key is written only when an ErrorInfo exists, and fromBundle rebuilds one from
        // a negative code anyway.
        if (error != null) {
            bundle.putBundle(SessionError.errorKey, error.toBundle());
        }
        return bundle;
    }
}
