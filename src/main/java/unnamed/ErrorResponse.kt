package unnamed

import com.syvitro.kfandroid.data.model.base.Device
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

/**
 * An api reply whose status is "error", as ApiErrorParser decodes it:
 * `<response status="error"><error action="restart">INVALID_SESSION</error><message display="modal">text</message></response>`;
 * the message holds either a text or a `<devices>` list of `<device id="1">name</device>`.
 */
@Serializable
@XmlSerialName("response", "", "")
class ErrorResponse(
    @XmlElement(false) val status: String = "",
    @XmlElement(true) @XmlSerialName("error", "", "") val error: XmlError? = null,
    @XmlElement(true) @XmlSerialName("message", "", "") val message: XmlMessage? = null,
)

/**
 * The error element: its action attribute (restart, disconnect, fail) and the reason as its text.
 */
@Serializable
@XmlSerialName("error", "", "")
class XmlError(
    @XmlElement(false) val action: String = "fail",
    @XmlValue(true) val reason: String = "",
)

/**
 * The message element, read by XmlMessageSerializer: its display attribute and either its text
 * (content) or its device list (devices).
 */
@Serializable(with = XmlMessageSerializer::class)
class XmlMessage(val display: String, val content: String?, val devices: DeviceList?)

/**
 * The devices of a message.
 */
class DeviceList(val devices: List<Device>)
