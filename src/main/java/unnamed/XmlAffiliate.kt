package unnamed

import com.syvitro.kfandroid.data.model.affiliate.Affiliate
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement

/**
 * The affiliate element of the session reply (kotlinx form of data.dto.XmlAffiliate).
 */
@Serializable
data class XmlAffiliate(
    @XmlElement(true)
    val id: Int,
    @XmlElement(true)
    val name: String
) {
    fun toAffiliate() = Affiliate(id, name)
}
