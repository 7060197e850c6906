/*
 * Placement callback for measured children: given a placement scope, it brings the Measurer into
 * scope so that its performLayout extension can position the measurables from the list, using the
 * map from each measurable to its placeable.
 */
package com.syvitro.android_shared.shared_ui.compose.error.component

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import java.util.LinkedHashMap

class ErrorComposableConstraintSetApplier(
    private val scope: Measurer,
    private val constraints: List<Measurable>,
    private val margins: LinkedHashMap<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(state: Placeable.PlacementScope) {
        with(scope) {
            state.performLayout(constraints, margins)
        }
    }
}
