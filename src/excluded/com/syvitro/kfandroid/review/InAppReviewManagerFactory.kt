package com.syvitro.kfandroid.review

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory For [InAppReviewManagerPlayImpl]
 */

internal val InAppReviewManagerFactory: Scope.(ParametersHolder) -> InAppReviewManagerPlayImpl = { _ ->
    InAppReviewManagerPlayImpl(
        playbackHandler = get(),
        accountRepository = get(),
        appPreferences = get()
    )
}
