package unnamed

import com.syvitro.kfandroid.data.model.session.LogoMode
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The session element of the session reply, its 20 elements as XmlSessionSerializer lists them.
 * The getters below it give the names that SessionManager and XmlSessionResponse.toKFSession read.
 */
@Serializable
@XmlSerialName("session", "", "")
data class XmlSession(
    @XmlElement(true) val version: String = "",
    @XmlElement(true) val key: String,
    @XmlElement(true) val plan: String,
    @XmlElement(true) @XmlSerialName("user_id", "", "") val userId: Int,
    @XmlElement(true) @XmlSerialName("offline_limit", "", "") val offlineLimit: Int,
    @XmlElement(true) @XmlSerialName("subscription_caption", "", "") val subscriptionCaption: String = "",
    @XmlElement(true) @XmlSerialName("explicit_lyrics_action", "", "") val explicitAction: String = "show",
    @XmlElement(true) @XmlSerialName("user_login", "", "") val userLogin: String = "",
    @XmlElement(true) @XmlSerialName("is_pro", "", "") @Serializable(with = IntBooleanSerializer::class) val pro: Boolean = false,
    @XmlElement(true) @XmlSerialName("is_business", "", "") @Serializable(with = IntBooleanSerializer::class) val business: Boolean = false,
    @XmlElement(true) @XmlSerialName("logo", "", "") val logo: LogoMode = LogoMode.DEFAULT_VALUE,
    @XmlElement(true) @XmlSerialName("hide_community", "", "") @Serializable(with = IntBooleanSerializer::class) val hideCommunity: Boolean,
    @XmlElement(true) @XmlSerialName("files", "", "") val files: XmlFiles? = null,
    @XmlElement(true) @XmlSerialName("images-url-schema", "", "") val imageUrlSchema: String,
    @XmlElement(true) @XmlSerialName("kcs_url", "", "") val kcsUrl: String? = null,
    @XmlElement(true) @XmlSerialName("affiliate", "", "") val affiliate: XmlAffiliate? = null,
    @XmlElement(true) @XmlSerialName("megachecksums", "", "") val megaChecksums: XmlMegaChecksums? = null,
    @XmlElement(true) @XmlSerialName("device", "", "") val device: XmlDevice? = null,
    @XmlElement(true) @XmlSerialName("is_admin", "", "") @Serializable(with = IntBooleanSerializer::class) val admin: Boolean = false,
    @XmlElement(true) @XmlSerialName("user_profile_id", "", "") val userProfileId: Int? = null,
) {
    // Names SessionManager reads
    val sessionKey: String get() = key
    val uid: Int get() = userId
    val login: String get() = userLogin
    val checksums: XmlMegaChecksums? get() = megaChecksums
    val status: Int? get() = userProfileId

    // Names XmlSessionResponse.toKFSession reads
    val accountType: String get() = plan
    val sessionName: String get() = subscriptionCaption
    val logoVisibility: String get() = explicitAction
    val logoMode: LogoMode get() = logo
    val hasPrivileges: Boolean get() = hideCommunity
    val isActive: Boolean get() = pro
    val isSubscriber: Boolean get() = business
    val sessionId: Int get() = offlineLimit
    val isLocked: Boolean get() = admin
}
