package api

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend's remote login: the TV asks for a login (tokens for the device named by its model),
 * then polls until the user has confirmed it on another device. Built on the app's Retrofit
 * builder, so the replies are the backend's XML `<response status="OK">` documents.
 */
interface RemoteLoginApi {
    @GET("api/remotelogin/start.php")
    suspend fun startLogin(@Query("device") deviceModel: String): RemoteLoginStartResponse

    @GET("api/remotelogin/check.php")
    suspend fun checkLogin(): RemoteLoginCheckResponse
}

/**
 * The tokens of a requested login, as RemoteLoginManager returns them.
 */
data class RemoteLoginResult(
    val accessToken: String,
    val refreshToken: String,
    val expiresAt: Long,
)

/**
 * `<response status="OK"><data access_token=".." refresh_token=".." expires_at=".."/></response>`
 */
@Serializable
@XmlSerialName("response", "", "")
class RemoteLoginStartResponse(
    @XmlElement(false) val status: String = "",
    @XmlElement(true) val data: RemoteLoginTokens,
)

@Serializable
@XmlSerialName("data", "", "")
class RemoteLoginTokens(
    @XmlElement(false) @XmlSerialName("access_token", "", "") val accessToken: String,
    @XmlElement(false) @XmlSerialName("refresh_token", "", "") val refreshToken: String,
    @XmlElement(false) @XmlSerialName("expires_at", "", "") val expiresAt: Long = 0,
)

/**
 * `<response status="OK"><data status="pending|done"><user username=".." token=".."/></data></response>`;
 * the user is present once the login is confirmed.
 */
@Serializable
@XmlSerialName("response", "", "")
class RemoteLoginCheckResponse(
    @XmlElement(false) val status: String = "",
    @XmlElement(true) val data: RemoteLoginStatus,
)

@Serializable
@XmlSerialName("data", "", "")
class RemoteLoginStatus(
    @XmlElement(false) val status: String = "",
    @XmlElement(true) val user: RemoteLoginUser? = null,
)

@Serializable
@XmlSerialName("user", "", "")
class RemoteLoginUser(
    @XmlElement(false) val username: String,
    @XmlElement(false) val token: String,
)
