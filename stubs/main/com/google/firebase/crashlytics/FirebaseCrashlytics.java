// Stand-in for the unavailable Firebase Crashlytics library: the calls the app makes, inert.
// Nothing is sent anywhere; the last log lines are only kept in memory.
package com.google.firebase.crashlytics;

import java.util.ArrayDeque;
import java.util.Deque;

public class FirebaseCrashlytics {

    private static final int MAX_LOGS = 64;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final Deque<String> logs = new ArrayDeque<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String message) {
        if (logs.size() >= MAX_LOGS) {
            logs.removeFirst();
        }
        logs.addLast(message);
    }

    public void recordException(Throwable throwable) {
        if (throwable != null) {
            log(throwable.toString());
        }
    }
}
