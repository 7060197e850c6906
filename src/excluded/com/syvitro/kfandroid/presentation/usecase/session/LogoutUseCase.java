package com.syvitro.kfandroid.presentation.usecase.session;

import com.syvitro.kfandroid.core.session.SessionManager;

import unnamed.BuiltinSerializers;
import unnamed.CoroutineContext;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;
import unnamed.CoroutineScopeFactory;
import unnamed.DefaultDispatchers;
import unnamed.Dispatchers;
import unnamed.ErrorLoggingHandler;
import unnamed.EventEmitter;
import unnamed.FileAndLogHelper;
import unnamed.Function0;
import unnamed.TraceUtils;

/**
 * Logs the user out on a coroutine scope it owns, so the work is not tied to the caller's
 * lifetime.
 */
public final class LogoutUseCase {

	public LogoutUseCase(EventEmitter repository, SessionManager session) {
		this.session = session;
		this.repository = repository;
		CoroutineContext context = DefaultDispatchers.DEFAULT;
		Dispatchers dispatchers = Dispatchers.INSTANCE;
		// The scope is built once per instance, so every execute call on the same instance shares
		// it.
		this.scope = CoroutineScopeFactory.create(BuiltinSerializers.combine(dispatchers, TraceUtils.create()));
		// Failures in launched work go to this handler instead of being rethrown to the caller.
		this.events = new ErrorLoggingHandler(FileAndLogHelper.INSTANCE, 1);
	}

	// Runs the logout work on the use case's own scope
	public static void execute(LogoutUseCase useCase, Function0 function0) {
		CoroutineLauncher.launch(useCase.scope, useCase.events, null, new LogoutUseCase$execute$1(useCase, function0, null), 2);
	}

	public final EventEmitter repository;
	public final CoroutineScope scope;
	public final SessionManager session;
	public final ErrorLoggingHandler events;
}
