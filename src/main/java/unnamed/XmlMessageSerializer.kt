/*
 * Reads a message element from an XML stream into an XmlMessage. The display attribute is kept,
 * and the body becomes either text or a list of devices. deserialize requires the decoder to be
 * xmlutil's XML input and the reader to sit on a message start tag. It then skips ignorable
 * whitespace and branches on the next event: a devices element, text or CDATA, or an immediate end
 * tag. Encoding is not supported.
 */
package unnamed

import com.syvitro.kfandroid.data.model.base.Device
import java.io.IOException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nl.adaptivity.xmlutil.EventType
import nl.adaptivity.xmlutil.serialization.XML

object XmlMessageSerializer : KSerializer<XmlMessage> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("Message")

    override fun deserialize(xr: Decoder): XmlMessage {
        val input = xr as? XML.XmlInput
            ?: throw SerializationException("Expected XmlInput")
        val xmlReader = input.input

        xmlReader.require(EventType.START_ELEMENT, null, "message")
        // A missing display attribute becomes an empty string.
        val display = xmlReader.getAttributeValue(null, "display") ?: ""

        xmlReader.next()
        while (xmlReader.eventType == EventType.IGNORABLE_WHITESPACE) xmlReader.next()

        return when (xmlReader.eventType) {
            EventType.START_ELEMENT -> {
                if (xmlReader.name.localPart != "devices") {
                    throw SerializationException("Unexpected element inside <message>: ${xmlReader.name.localPart}")
                }

                // at <devices>
                val devices = ArrayList<Device>()
                xmlReader.require(EventType.START_ELEMENT, null, "devices")

                // The loop stops at the first tag that is not a device start. After that the
                // reader must be on </devices>, or require throws.
                while (xmlReader.nextTag() == EventType.START_ELEMENT &&
                    xmlReader.name.localPart == "device"
                ) {
                    // A missing id throws SerializationException. A non-numeric id makes toInt
                    // throw NumberFormatException.
                    val id = xmlReader.getAttributeValue(null, "id")
                        ?.toInt() ?: throw SerializationException("Device missing id attribute")

                    xmlReader.next()
                    // A device with no text, such as <device id="1"/>, is rejected here.
                    if (xmlReader.eventType != EventType.TEXT) {
                        throw SerializationException("Expected text inside <device>, but found ${xmlReader.eventType}")
                    }
                    val deviceName = xmlReader.text.trim()

                    xmlReader.nextTag() // → </device> end

                    devices.add(Device(id, deviceName))
                }

                xmlReader.require(EventType.END_ELEMENT, null, "devices")
                // Moves past </devices>. The device list becomes the third argument and the text
                // is null.
                xmlReader.nextTag()

                XmlMessage(display, null, DeviceList(devices))
            }

            EventType.TEXT, EventType.CDSECT -> {
                // Surrounding whitespace is trimmed. nextTag then expects the closing message tag.
                val text = xmlReader.text.trim()
                xmlReader.nextTag() // </message>
                XmlMessage(display, text, null)
            }

            // An empty message yields empty text rather than null, and no device list.
            EventType.END_ELEMENT -> XmlMessage(display, "", null)

            else -> throw SerializationException("Unexpected event in <message>: ${xmlReader.eventType}")
        }
    }

    override fun serialize(kb: Encoder, value: XmlMessage) {
        // Any call throws IOException, so this serializer can only decode.
        throw IOException("Shouldn't need to serialize XmlMessageType")
    }
}
