/*
 * Resets the controller only when the list holds at least one item; otherwise it does nothing.
 */
package com.syvitro.kfandroid.quiz

import unnamed.ReadOnlyList
import unnamed.SlotContent

internal fun resetWhenNotEmpty(
    itemsState: ReadOnlyList<*>,
    controller: SlotContent
) {
    if (itemsState.isNotEmpty()) {
        controller.reset()
    }
}
