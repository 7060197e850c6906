/*
 * Copies the profile's three catalog flags (extended catalog shown, parental control, extended
 * catalog) onto the settings state, and keeps isPro and the content state as they were.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.catalog

import profile.CatalogState

class ContentStateUpdate(private val catalogState: CatalogState) : Function1<CatalogSettingsState, CatalogSettingsState> {

    override fun invoke(it: CatalogSettingsState): CatalogSettingsState {
        return it.copy(
            showExtendedCatalog = catalogState.showExtendedCatalog,
            parentalControl = catalogState.parentalControl,
            extendedCatalog = catalogState.extendedCatalog
        )
    }
}
