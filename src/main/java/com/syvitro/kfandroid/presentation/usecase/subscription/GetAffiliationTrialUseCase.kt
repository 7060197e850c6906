/*
 * Fetches the trial string for an affiliate and logs it at debug level before returning it, null
 * included.
 */
package com.syvitro.kfandroid.presentation.usecase.subscription

import com.syvitro.kfandroid.core.affiliation.AffiliationManagerImpl
import com.syvitro.kfandroid.data.model.affiliate.Affiliate
import timber.log.Timber

class GetAffiliationTrialUseCase(private val affiliation: AffiliationManagerImpl)  {
    suspend fun execute(affiliate: Affiliate): String? = affiliation.getAffiliationTrial(affiliate).also {
        Timber.d("Affiliation Trial : $it")
    }
}
