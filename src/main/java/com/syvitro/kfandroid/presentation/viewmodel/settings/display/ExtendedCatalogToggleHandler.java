/*
 * Acts as the callback for the extended catalog switch. It takes the switch's Boolean, writes it
 * into the display view model's extendedCatalogEnabled flow, and then launches the update
 * coroutine in that view model's scope. Because the flow is set first, the screen shows the new
 * value before the update coroutine runs.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.display;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ExtendedCatalogToggleHandler implements Function1 {
    public final DisplaySettingsViewModel viewModel;

    public ExtendedCatalogToggleHandler(DisplaySettingsViewModel displaySettingsViewModel) {
        this.viewModel = displaySettingsViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a non-null Boolean. Any other type fails the cast, and null fails
        // at booleanValue.
        Boolean bool = (Boolean) o;
        // Replaces the flow's initial null, so from here on the screen shows the switch value
        // instead of the profile's.
        this.viewModel.extendedCatalogEnabled.setValue(bool);
        DisplaySettingsViewModel displaySettingsViewModel = this.viewModel;
        boolean enabled = bool.booleanValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(displaySettingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> new DisplaySettingsUpdateExtendedCatalog(displaySettingsViewModel, enabled).invoke((CoroutineScope) scope, (Continuation) continuation));
        // Returns Unit to satisfy the Kotlin function type; callers get no result.
        return Unit.INSTANCE;
    }
}
