/*
 * Pushes any value into the provider's side-effect channel from a coroutine.
 */
package com.syvitro.android_shared.shared_ui.data

suspend fun ViewUIStateProvider<*>.sendSideEffect(sideEffect: Any) {
    sideEffectChannel.send(sideEffect)
}
