package io.sentry.okhttp;

import okhttp3.EventListener;

/**
 * Stand-in for sentry-okhttp's event listener (see SentryOkHttpInterceptor): the call's timings
 * are not reported, as Sentry runs without a DSN here.
 */
public final class SentryOkHttpEventListener extends EventListener {
}
