/*
 * Starts logout work in the background and keeps what that work needs. The constructor builds a
 * scope on the default dispatcher with a supervisor job, plus a handler that logs failures through
 * Timber. execute then launches LogoutUseCaseExecuteKt.executeLogout in that scope, passing this
 * instance and the caller's callback. The fields are public so that function can reach the
 * session, the event emitter and the scope.
 */
package com.syvitro.kfandroid.presentation.usecase.session;

import com.syvitro.kfandroid.core.session.SessionManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import timber.log.Timber;
import unnamed.EventEmitter;

public final class LogoutUseCase {

	public LogoutUseCase(EventEmitter eventEmitter, SessionManager session) {
		this.session = session;
		this.eventEmitter = eventEmitter;
		CoroutineContext context = Dispatchers.getDefault();
		// The supervisor job keeps one failed launch from cancelling the scope, so later execute
		// calls on the same instance still start.
		this.scope = CoroutineScopeKt.CoroutineScope(context.plus(SupervisorKt.SupervisorJob(null)));
		this.exceptionHandler = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((coroutineContext, throwable) -> {
			Timber.e(throwable);
			return Unit.INSTANCE;
		});
	}

	// Runs the logout work on the use case's own scope
	public static void execute(LogoutUseCase useCase, Function0 callback) {
		// launch returns at once, so execute does not wait for logout to finish.
		BuildersKt.launch(useCase.scope, useCase.exceptionHandler, CoroutineStart.DEFAULT,
				(Function2) (scope, continuation) -> LogoutUseCaseExecuteKt.executeLogout(useCase, callback, (Continuation) continuation));
	}

	public final EventEmitter eventEmitter;
	public final CoroutineScope scope;
	public final SessionManager session;
	public final CoroutineExceptionHandler exceptionHandler;
}
