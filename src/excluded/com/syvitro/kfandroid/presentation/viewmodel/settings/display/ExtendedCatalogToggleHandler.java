package com.syvitro.kfandroid.presentation.viewmodel.settings.display;

import unnamed.c83;
import unnamed.k96;
import unnamed.oe6;
import unnamed.wt1;

/**
 * Handler for the extended catalog switch; it shows the new value at once and then saves it in the
 * background.
 */
public final class ExtendedCatalogToggleHandler implements wt1 {
    public final DisplaySettingsViewModel viewModel;

    public ExtendedCatalogToggleHandler(DisplaySettingsViewModel displaySettingsViewModel) {
        this.viewModel = displaySettingsViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean bool = (Boolean) o;
        // The flow is updated before the save coroutine starts, so the screen reflects the toggle
        // without waiting.
        this.viewModel.extendedCatalogEnabled.l(null, bool);
        DisplaySettingsViewModel displaySettingsViewModel = this.viewModel;
        // Takes the primitive value, so a null argument fails here after the flow was already set.
        c83.G(oe6.a(displaySettingsViewModel), null, null, new DisplaySettingsViewModel$updateExtendedCatalog$1(displaySettingsViewModel, bool.booleanValue(), null), 3);
        return k96.a;
    }
}
