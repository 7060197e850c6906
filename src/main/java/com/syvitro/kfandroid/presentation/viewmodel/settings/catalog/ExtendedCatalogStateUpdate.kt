/*
 * Sets extendedCatalog to the given value in a copied state and leaves the other four fields
 * untouched.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.catalog

class ExtendedCatalogStateUpdate(private val enabled: Boolean) : Function1<CatalogSettingsState, CatalogSettingsState> {

    override fun invoke(it: CatalogSettingsState): CatalogSettingsState {
        return it.copy(
            extendedCatalog = enabled
        )
    }
}
