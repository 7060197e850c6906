/*
 * Timber tree that sends warnings, errors and asserts to Crashlytics. It records priority, tag and
 * message as custom keys, then logs the throwable, or an Exception built from the message when
 * none is given.
 */
package com.syvitro.kfandroid.core.utils

import android.util.Log
import com.crashlytics.android.Crashlytics
import java.util.concurrent.CancellationException
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // VERBOSE, DEBUG and INFO entries are dropped.
        if (priority <= Log.INFO) {
            return
        }

        Crashlytics.setInt(CRASHLYTICS_KEY_PRIORITY, priority)
        Crashlytics.setString(CRASHLYTICS_KEY_TAG, tag)
        Crashlytics.setString(CRASHLYTICS_KEY_MESSAGE, message)

        // A CancellationException still sets the keys above but logs no exception.
        when {
            t == null -> Crashlytics.logException(Exception(message))
            // don't report CancellationException
            t !is CancellationException -> Crashlytics.logException(t)
        }
    }

    companion object {
        private var CRASHLYTICS_KEY_PRIORITY = "priority"
        private var CRASHLYTICS_KEY_TAG = "tag"
        private var CRASHLYTICS_KEY_MESSAGE = "message"
    }
}
