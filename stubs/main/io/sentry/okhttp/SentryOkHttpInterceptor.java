package io.sentry.okhttp;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for sentry-okhttp's interceptor, which the app's HTTP clients add: the sentry-okhttp
 * that the registry serves (7.13.0) calls Sentry core methods that the app's Sentry (7.22.5) no
 * longer has. Records each call as an HTTP breadcrumb (method, URL, status) and passes it on;
 * with no DSN Sentry keeps nothing.
 */
public final class SentryOkHttpInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        Sentry.addBreadcrumb(Breadcrumb.http(request.url().toString(), request.method(), response.code()));
        return response;
    }
}
