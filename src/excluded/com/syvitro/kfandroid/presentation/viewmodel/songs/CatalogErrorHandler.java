package com.syvitro.kfandroid.presentation.viewmodel.songs;

import unnamed.ComposeModifier;
import unnamed.ContextElement;
import unnamed.CoroutineLauncher;
import unnamed.ExceptionHandler;
import unnamed.FileAndLogHelper;
import unnamed.ViewModelScopes;

/**
 * Turns an uncaught failure of the catalog loading job into a handler run on the view model scope.
 */
public final class CatalogErrorHandler extends ContextElement implements ExceptionHandler {
    public final CatalogViewModel viewModel;

    public CatalogErrorHandler(CatalogViewModel viewModel) {
        super(FileAndLogHelper.HANDLER_KEY);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(ComposeModifier context, Throwable exception) {
        CatalogViewModel catalogViewModel = viewModel;
        CoroutineLauncher.launch(
                ViewModelScopes.of(catalogViewModel),
                null,
                null,
                new CatalogViewModel$getContent$handler$1$1(catalogViewModel, exception, null),
                3
        );
    }
}
