// Stand-in for the unavailable Crashlytics (Fabric) library: the static calls the app makes, inert.
// Nothing is sent anywhere; keys, the user and the last log lines are only kept in memory.
package com.crashlytics.android;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public final class Crashlytics {

    private static final int MAX_LOGS = 64;
    private static final Map<String, Object> keys = new HashMap<>();
    private static final Deque<String> logs = new ArrayDeque<>();
    private static String userIdentifier;
    private static String userEmail;

    private Crashlytics() {
    }

    public static synchronized void setInt(String key, int value) {
        keys.put(key, value);
    }

    public static synchronized void setString(String key, String value) {
        keys.put(key, value);
    }

    public static synchronized void log(String msg) {
        if (logs.size() >= MAX_LOGS) {
            logs.removeFirst();
        }
        logs.addLast(msg);
    }

    public static void logException(Throwable throwable) {
        if (throwable != null) {
            log(throwable.toString());
        }
    }

    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static synchronized void setUserEmail(String email) {
        userEmail = email;
    }
}
