/*
 * Calls onChange for each non-null settings value that differs from the one before, but only when
 * active is true; otherwise it returns at once.
 */
package com.syvitro.kfandroid.settings.ui.audio

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import unnamed.Settings

internal suspend fun audioSettingEffect(
    active: Boolean,
    settings: Settings,
    onChange: () -> Unit,
) {
    if (active) {
        // An equal value emitted twice in a row triggers onChange only once.
        settings.flow
            .filterNotNull()
            .distinctUntilChanged()
            .collect { onChange() }
    }
}
