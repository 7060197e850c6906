package unnamed

/**
 * Opens a session on the server and returns its reply. id and pass identify the client, login and
 * password the user (empty for an anonymous session), sessionKey the session to continue and
 * uid the last user of this device.
 */
internal interface SessionRequestFactory {
    suspend fun getSession(
        id: String,
        pass: String,
        login: String = "",
        password: String = "",
        locale: String,
        appVersion: String,
        deviceModel: String,
        deviceName: String,
        sessionKey: String? = null,
        deviceId: Int? = null,
        uid: Int?,
        appstoreReceipt: String?,
        pushToken: String?,
        options: SessionRequestOptions? = null,
    ): XmlSessionResponse
}
