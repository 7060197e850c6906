/*
 * Registers one shared InAppReviewManager, built by InAppReviewManagerFactory, in a Koin module.
 */
package com.syvitro.kfandroid.review

import inappreview.InAppReviewManager
import org.koin.core.module.Module

internal val ReviewModuleBlock: Module.() -> Unit = {
    single<InAppReviewManager>(definition = InAppReviewManagerFactory)
}
