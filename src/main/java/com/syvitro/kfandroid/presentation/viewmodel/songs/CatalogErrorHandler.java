/*
 * Routes failures of the catalog content load back to its view model. getContent adds one instance
 * to the load's context, and on an exception this launches a coroutine in the view model scope
 * that calls onContentError.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

public final class CatalogErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final CatalogViewModel viewModel;

    public CatalogErrorHandler(CatalogViewModel viewModel) {
        // Registering under CoroutineExceptionHandler.Key lets the coroutine machinery find this
        // handler in the context.
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        CatalogViewModel catalogViewModel = viewModel;
        // handleException cannot suspend, so the suspending error handling is launched instead of
        // called.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(catalogViewModel),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> CatalogViewModelContentKt.onContentError(catalogViewModel, exception, continuation)
        );
    }
}
