/*
 * Sets the given Measurer as the design info provider on a semantics configuration, so anything
 * that reads this node's semantics can reach that Measurer.
 */
package com.syvitro.android_shared.shared_ui.compose.error.component

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ErrorComposableSemantics(
    private val scope: Measurer,
) : Function1<SemanticsConfiguration, Unit> {

    override fun invoke(semantics: SemanticsConfiguration) {
        semantics.designInfoProvider = scope
    }
}
