/*
 * Records each HTTP exchange for an in-app log. It captures a request body preview and a curl
 * text, times the call down the chain, reads the response body text through response.C(2048L),
 * flags errors and stores a NetworkLogEntry. Entries go into stateHolder.itemsState through a
 * compare-and-set loop, which also passes 200 to g1. An error entry may also become
 * stateHolder.selectedState. Failures while reading bodies or building curl text are logged and
 * never stop the request.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.session.KFSession;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Result;
import kotlin.text.Regex;

import timber.log.Timber;

public final class NetworkLogInterceptor implements ka2 {
    // Captures the text of an <error> element in a response body
    public static final Regex ERROR_REGEX = new Regex("<error[^>]*>([^<]+)</error>");
    public final NetworkLogStore stateHolder;
    public final QueueStore sessionProvider;
    /**
     * Source of entry ids. incrementAndGet makes the first id 1 and keeps ids unique across
     * threads.
     */
    public final AtomicLong requestCounter;

    public NetworkLogInterceptor(NetworkLogStore stateHolder, QueueStore queueStore) {
        this.stateHolder = stateHolder;
        this.sessionProvider = queueStore;
        this.requestCounter = new AtomicLong(0L);
    }

    @Override
    public final zp4 a(xi4 chain) {
        pn4 originalRequest = chain.e;
        // sessionProvider must be a DefaultQueueStore here, or this cast throws.
        KFSession session = ((DefaultQueueStore) this.sessionProvider).getSession();
        // A null session is still recorded. Only a present session whose isActive is false passes
        // through unrecorded.
        if (session != null && !session.isActive) {
            return chain.b(originalRequest);
        }
        un4 requestBody = originalRequest.d;
        String errorMessage = null;
        String bodyPreview;
        // The body is written into a fresh buffer. If that fails, the error is logged and
        // bodyPreview stays null, while the request still goes ahead.
        if (requestBody != null) {
            Object bodyResult;
            try {
                j00 sourceBuffer = new j00();
                requestBody.c(sourceBuffer);
                bodyResult = yl5.B0(2048, sourceBuffer.Y0());
            } catch (Throwable th) {
                bodyResult = new Result.Failure(th);
            }
            Throwable readError = Result.a(bodyResult);
            if (readError != null) {
                Timber.a.f(readError, "DevToolsInterceptor: failed to read request body");
            }
            bodyPreview = (String) (bodyResult instanceof Result.Failure ? null : bodyResult);
        } else {
            bodyPreview = null;
        }
        Object rawCurlResult;
        try {
            rawCurlResult = AppHelpers.toCurlCommand(originalRequest);
        } catch (Throwable th2) {
            rawCurlResult = new Result.Failure(th2);
        }
        // A failed curl conversion yields an empty string rather than null.
        String curlCommand = (String) (rawCurlResult instanceof Result.Failure ? "" : rawCurlResult);

        long startTime = System.currentTimeMillis();
        // This call is not wrapped, so if the chain throws, the exception propagates and no entry
        // is stored. The duration is wall-clock time spent in everything downstream.
        zp4 response = chain.b(originalRequest);
        long duration = System.currentTimeMillis() - startTime;

        pn4 request = response.a;
        Object responseBodyResult;
        try {
            responseBodyResult = response.C(2048L).y();
        } catch (Throwable th3) {
            responseBodyResult = new Result.Failure(th3);
        }
        Throwable peekError = Result.a(responseBodyResult);
        if (peekError != null) {
            Timber.a.f(peekError, "DevToolsInterceptor: failed to peek response body");
        }
        String responseBody = (String) (responseBodyResult instanceof Result.Failure ? null : responseBodyResult);
        // An exchange counts as an error when the body text contains status="error" or the code is
        // 400 or more. For example, a 200 whose body holds status="error" is an error, and so is a
        // 500 with no readable body.
        boolean isSoapError = (responseBody != null && xl5.L(responseBody, "status=\"error\"", true)) || response.h >= 400;
        if (isSoapError && responseBody != null) {
            // Only the first match is used. For <error code="7">Timeout</error>, group 1 is
            // "Timeout". The group values are built once and cached on match.d.
            g23 match = Regex.a(ERROR_REGEX, responseBody);
            if (match != null) {
                e23 groupValues = match.d;
                if (groupValues == null) {
                    groupValues = new e23(match);
                    match.d = groupValues;
                }
                errorMessage = (String) kotlin.collections.a.P0(1, groupValues);
            }
        }

        NetworkLogEntry devToolsEntry = new NetworkLogEntry(
                this.requestCounter.incrementAndGet(),
                startTime,
                request.b,
                request.a.i,
                ColorFactory.formatHeaders(request.c),
                bodyPreview,
                response.h,
                ColorFactory.formatHeaders(response.m),
                responseBody,
                duration,
                curlCommand,
                isSoapError,
                errorMessage
        );

        kotlinx.coroutines.flow.s stateFlow = this.stateHolder.itemsState;
        Object expectedValue;
        List itemsList;
        // Retries until compareAndSet (j) succeeds against the value it read, so concurrent calls
        // do not overwrite each other's entries.
        do {
            expectedValue = stateFlow.getValue();
            itemsList = (List) expectedValue;
        } while (!stateFlow.j(expectedValue, kotlin.collections.a.g1(kotlin.collections.a.X0(ChannelFactory.singletonList(devToolsEntry), itemsList), 200)));

        // An error entry becomes the selected entry only while the setting at propertyRefs[33] is
        // enabled.
        if (devToolsEntry.isError && this.stateHolder.repository.settings.isEnabled(AppSettings.propertyRefs[33])) {
            kotlinx.coroutines.flow.s selectedStateFlow = this.stateHolder.selectedState;
            Object expectedItem;
            do {
                expectedItem = selectedStateFlow.getValue();
            } while (!selectedStateFlow.j(expectedItem, devToolsEntry));
        }

        return response;
    }
}
