/*
 * Looks up an affiliation trial offer for this device. It reads the serial-number system property
 * and passes it to the affiliation service. It returns null when the affiliate is null, when no
 * serial is found, or when the request fails.
 */
package com.syvitro.kfandroid.core.affiliation

import com.syvitro.kfandroid.data.model.affiliate.Affiliate
import timber.log.Timber
import unnamed.AffiliationManager
import unnamed.AffiliationService
import unnamed.PropertyReader
import unnamed.SystemPropertyReader

class AffiliationManagerImpl(
    propertyReader: PropertyReader,
    private val service: AffiliationService
) : AffiliationManager {

    override suspend fun getAffiliationTrial(affiliate: Affiliate?): String? {
        if (affiliate == null) {
            return null
        }

        val serialNo = SystemPropertyReader.getSystemProperty("ro.serialno")
        Timber.d("Device Serial Number: $serialNo")

        if (serialNo == null || serialNo.isEmpty()) {
            return null
        }

        // Any exception from the service is logged and turned into null, so callers cannot tell a
        // failure from having no offer.
        return try {
            val affiliationResponse = service.getAffiliation(serialNo)
            affiliationResponse.affiliationOffer
        } catch (ex: Exception) {
            Timber.e(ex)
            null
        }
    }
}
