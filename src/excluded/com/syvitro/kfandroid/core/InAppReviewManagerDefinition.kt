/*
 * Constructs InAppReviewManager with three dependencies. Each is resolved from the scope by the
 * type of the matching constructor parameter, and any unbound type makes resolution throw.
 */
package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.review.InAppReviewManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InAppReviewManagerDefinition : (Scope, ParametersHolder) -> InAppReviewManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InAppReviewManager {
        return InAppReviewManager(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
