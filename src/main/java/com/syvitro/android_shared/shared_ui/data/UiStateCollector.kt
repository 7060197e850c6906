/*
 * Collects each uiState value and runs collector with it as the receiver.
 */
package com.syvitro.android_shared.shared_ui.data

suspend fun <UIState : Any> ViewUIStateProvider<UIState>.collectUiState(collector: suspend UIState.() -> Unit) {
    uiState.collect{collector(it as UIState)}
}
