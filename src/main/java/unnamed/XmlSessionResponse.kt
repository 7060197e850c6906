/*
 * Converts a decoded XML session response into a KFSession. Code strings are mapped to ints, and
 * the nullable nested affiliate and device become their model types.
 */
package unnamed

import com.syvitro.kfandroid.data.model.affiliate.Affiliate
import com.syvitro.kfandroid.data.model.base.Device
import com.syvitro.kfandroid.data.model.session.KFSession
import kotlinx.serialization.Serializable

@Serializable
internal data class XmlSessionResponse(val session: XmlSession) : ApiStatus() {
    companion object {
    }

    fun toKFSession(): KFSession {
        val xmlMap = this.session
        // A missing or non-numeric version becomes 0, and this value is passed as KFSession's
        // second argument.
        val userId = xmlMap.version.toIntOrNull() ?: 0
        val userLogin = xmlMap.key
        // The result stays -1 when accountType is null or is neither F nor S.
        var accountType = -1
        val string = xmlMap.accountType
        if (string != null) {
            if (string == "F") {
                accountType = 0
            } else if (string == "S") {
                accountType = 1
            }
        }
        // KFSession's first argument is taken from userId, and its token argument from userLogin.
        val version = xmlMap.userId
        val sessionName = xmlMap.sessionName
        val logoVisibility = xmlMap.logoVisibility
        // hide gives 2, logo gives 1, and anything else, null included, gives 0.
        val logoVisibility1 = if (logoVisibility == "hide") {
            2
        } else {
            if (logoVisibility == "logo") 1 else 0
        }
        val token = xmlMap.userLogin
        val isActive = xmlMap.isActive
        val isSubscriber = xmlMap.isSubscriber
        val sessionId = xmlMap.sessionId
        val logoMode = xmlMap.logoMode
        val hasPrivileges = xmlMap.hasPrivileges
        val key = xmlMap.imageUrlSchema
        val affiliate = xmlMap.affiliate
        // Null nested elements stay null in the session.
        val currentAffiliate = if (affiliate != null) {
            Affiliate(affiliate.id, affiliate.name)
        } else {
            null
        }

        val device = xmlMap.device
        var currentDevice = if (device != null) {
            Device(device.id, device.name)
        } else {
            null
        }

        val isLocked = xmlMap.isLocked
        val status = xmlMap.status

        // A null status becomes 0, and the last argument is always null.
        return KFSession(
            version,
            userId,
            userLogin,
            accountType,
            sessionName,
            token,
            logoVisibility1,
            logoMode,
            hasPrivileges,
            isActive,
            isSubscriber,
            sessionId,
            key,
            currentAffiliate,
            currentDevice,
            isLocked,
            status ?: 0,
            null
        )
    }

}
