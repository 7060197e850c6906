// The path and query name of this call are chosen here (api/<area>/<verb>.php), since the project
// holds none for the affiliation status.
package unnamed

import com.syvitro.kfandroid.data.dto.XmlAffiliationStatusResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The affiliation status of a device, looked up by its serial number; the reply's caption is the
 * trial offered to it, if any.
 */
interface AffiliationService {
    @GET("api/affiliation/status.php")
    suspend fun getAffiliation(@Query("serial") serialNo: String): XmlAffiliationStatusResponse
}
