/*
 * Wraps a callback and a fixed HomeBannerState, so invoking the object calls the callback with
 * that state.
 */
package com.syvitro.kfandroid.ui.compose

import unnamed.HomeBannerState

internal class RemoteBannerPresenterAction(
    private val action: (HomeBannerState) -> Unit,
    private val state: HomeBannerState
) {
    operator fun invoke() {
        return action(state)
    }
}
