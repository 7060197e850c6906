/*
 * Click handler for the dismiss button. A null onDismiss makes the click do nothing.
 */
package com.syvitro.kfandroid.views.compose

internal class DismissCallback(private val onDismiss: (() -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        onDismiss?.invoke()
    }
}
