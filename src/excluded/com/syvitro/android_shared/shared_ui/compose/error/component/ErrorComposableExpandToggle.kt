/*
 * Click handler that flips the shared expanded flag and marks the inline constraint set dirty, so
 * the constraints are treated as changed at the next layout.
 */
package com.syvitro.android_shared.shared_ui.compose.error.component

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ErrorComposableExpandToggle(
    private val expanded: MutableState<Boolean>,
    private val state: ConstraintSetForInlineDsl,
) : Function0<Unit> {

    override fun invoke() {
        expanded.value = !expanded.value
        state.knownDirty = true
    }
}
