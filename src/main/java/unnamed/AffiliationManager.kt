package unnamed

import com.syvitro.kfandroid.data.model.affiliate.Affiliate

/**
 * The affiliation trial offered to this device: the caption of the trial button, or null when the
 * device gets none.
 */
interface AffiliationManager {
    suspend fun getAffiliationTrial(affiliate: Affiliate?): String?
}
