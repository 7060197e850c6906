// The path of this call is chosen here (api/<area>/<verb>.php), since the project holds none for
// the home banners.
package unnamed

import com.syvitro.kfandroid.data.dto.XmlHomeBannerResponse
import retrofit2.http.GET

/**
 * The banners of the home (catalog) screen for the session's user, as HomeBannerManager fetches
 * them.
 */
interface HomeBannerSource {
    @GET("api/banner/list.php")
    suspend fun getHomeBanners(): XmlHomeBannerResponse
}
