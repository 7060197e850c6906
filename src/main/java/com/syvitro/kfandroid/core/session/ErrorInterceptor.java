/*
 * OkHttp interceptor that checks connectivity before each request, looks for API errors inside
 * successful responses, and acts on them. The network monitor and session manager are resolved
 * lazily through Koin. A parsed error is logged and, unless it is a password or registration
 * prompt, emitted as an event. A DISCONNECT action blocks until the session is disconnected and
 * then returns the response. Password and registration reasons are thrown to the caller. Parsing
 * failures and runtime exceptions reach OkHttp as IOException, and unknown hosts reach it as
 * OfflineException.
 */
package com.syvitro.kfandroid.core.session;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.network.OfflineException;
import com.syvitro.kfandroid.data.model.base.ApiError;
import com.syvitro.kfandroid.data.model.base.ErrorActionEnum;
import com.syvitro.kfandroid.data.model.base.ErrorType;
import com.syvitro.kfandroid.data.model.base.KFApiErrorException;

import java.io.IOException;
import java.net.UnknownHostException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import nl.adaptivity.xmlutil.serialization.XmlParsingException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import unnamed.ApiErrorEvent;
import unnamed.ApiErrorParser;
import unnamed.EventEmitter;
import unnamed.KoinServiceProvider;
import unnamed.LogSetup;
import unnamed.ManualActionTag;

public final class ErrorInterceptor implements Interceptor, KoinComponent {

    public final EventEmitter eventEmitter;
    public final Lazy networkState;
    public final Lazy sessionState;

    public ErrorInterceptor(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED mode makes concurrent OkHttp threads create each dependency only once, on
        // first use.
        this.networkState = LazyKt.lazy(mode, new KoinServiceProvider(this, 0));
        this.sessionState = LazyKt.lazy(mode, new KoinServiceProvider(this, 1));
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Lazy networkState = this.networkState;
            Request request = chain.request();
            try {
                // refreshState is called before every request. When it returns false, the call
                // fails before reaching the network, and the monitor's metered flag is carried in
                // the exception.
                if (!((NetworkStateMonitor) networkState.getValue()).refreshState()) {
                    throw new OfflineException(((NetworkStateMonitor) networkState.getValue()).metered);
                }
                // Fetch result
                Response response = chain.proceed(request);

                // Non-2xx responses pass through untouched; only successful bodies are checked for
                // API errors.
                if (!response.isSuccessful())
                    return response;

                HttpUrl route = request.url();

                // Detect if error in response
                ManualActionTag manual = request.tag(ManualActionTag.class);
                boolean isManualAction = (manual != null) && manual.isManualAction;

                // The parser returns the response to pass on together with the error or null;
                // later steps use the returned response, not the original.
                Pair result = ApiErrorParser.INSTANCE.parseApiError(response, isManualAction);

                response = (Response) result.getFirst();
                ApiError apiError = (ApiError) result.getSecond();

                KFApiErrorException exception = apiError != null ? apiError.toException() : null;
                ApiErrorEvent error = null;
                if (apiError != null) {
                    ErrorType reason = apiError.getError().getReason();
                    // These two reasons produce no event; they are thrown further down unless the
                    // action is DISCONNECT.
                    if (reason != ErrorType.PASSWORD_REQUIRED && reason != ErrorType.NEED_REGISTER) {
                        error = new ApiErrorEvent(apiError);
                    }
                }

                if (apiError != null) {
                    CompositeLogger logger = LogSetup.timberAndReporterLogger;
                    logger.useApiScopeTag();
                    // Every parsed error is logged, including the two reasons that emit no event.
                    logger.logError(apiError.toException(), "url(" + route + ") error(" + apiError.getMessage().getContent() + " reason(" + apiError.getError().getReason().name() + ")");
                }

                if (error != null) {
                    this.eventEmitter.emit(error);
                }

                if (exception != null) {
                    ApiError.Error content = exception.apiError.getError();
                    // Example: action DISCONNECT with any reason emits the event if the reason
                    // allows it, logs, disconnects and returns the response. Action not DISCONNECT
                    // with reason NEED_REGISTER emits no event, logs and throws.
                    if (content.getAction() == ErrorActionEnum.DISCONNECT) {
                        CompositeLogger allLogger = LogSetup.allLogger;
                        allLogger.useApiScopeTag();
                        allLogger.logError(exception, "ErrorInterceptor: Received Disconnect error, opening anonymous session");

                        SessionManager sessionManager = (SessionManager) this.sessionState.getValue();
                        // runBlocking holds the OkHttp thread until the disconnect coroutine
                        // finishes, so the response is returned only after the session has
                        // changed.
                        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                                (scope, continuation) -> sessionManager.suspendingDisconnect(exception.getMessage(), null, continuation));
                        return response;
                    } else {
                        ErrorType errorType = content.getReason();
                        if (errorType == ErrorType.PASSWORD_REQUIRED || errorType == ErrorType.NEED_REGISTER) {
                            throw exception;
                        }
                    }
                }

                return response;
            } catch (XmlParsingException e) {
                // Wrapping in IOException lets OkHttp report a bad body as a failed call instead
                // of letting a runtime error escape the chain.
                throw new IOException(e);
            } catch (RuntimeException e) {
                throw new IOException(e);
            } catch (UnknownHostException e) {
                // UnknownHostException is an IOException, not a RuntimeException, so it needs its
                // own catch; it is reported as offline with metered false.
                throw new OfflineException(false);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
