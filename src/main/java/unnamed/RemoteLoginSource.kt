package unnamed

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend service of the remote login (login on another device with a code): it gives the
 * url and code to show for this device, then tells whether the login was done there and with
 * which credentials. Built on the app's Retrofit builder with the authenticated client, so the
 * replies are the backend's XML `<response status="OK">` documents.
 */
interface RemoteLoginSource {
    @GET("api/remotelogin/request.php")
    suspend fun requestLoginUrl(@Query("device_name") deviceName: String): XmlRemoteLoginUrlResponse

    @GET("api/remotelogin/status.php")
    suspend fun checkLoginStatus(): XmlRemoteLoginStatusResponse
}

/**
 * `<response status="OK"><data url=".." display_url=".." code=".."/></response>`
 */
@Serializable
@XmlSerialName("response", "", "")
class XmlRemoteLoginUrlResponse(
    @XmlElement(false) val status: String = "",
    @XmlElement(true) val data: XmlRemoteLoginUrl,
)

@Serializable
@XmlSerialName("data", "", "")
class XmlRemoteLoginUrl(
    @XmlElement(false) val url: String,
    @XmlElement(false) @XmlSerialName("display_url", "", "") val displayUrl: String,
    @XmlElement(false) val code: String,
)

/**
 * `<response status="OK"><data status="pending|done"><credentials s=".." uid=".."/></data></response>`;
 * the credentials (the login and password the session is opened with) come once the status is done.
 */
@Serializable
@XmlSerialName("response", "", "")
class XmlRemoteLoginStatusResponse(
    @XmlElement(false) val status: String = "",
    @XmlElement(true) val data: XmlRemoteLoginStatus,
)

@Serializable
@XmlSerialName("data", "", "")
class XmlRemoteLoginStatus(
    @XmlElement(false) val status: String = "",
    @XmlElement(true) val credentials: XmlRemoteLoginCredentials? = null,
)

@Serializable
@XmlSerialName("credentials", "", "")
class XmlRemoteLoginCredentials(
    @XmlElement(false) val s: String,
    @XmlElement(false) val uid: String,
)
