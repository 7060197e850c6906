/*
 * Turns an XML error element into an ErrorResponse.Error for the Simple XML framework. It reads
 * the display attribute and any device entries into a list. The element text is kept only when no
 * devices were found. Writing back to XML does nothing.
 */
package com.syvitro.kfandroid.data.dto.utils

import api.ErrorResponse
import org.simpleframework.xml.convert.Converter
import org.simpleframework.xml.stream.InputNode
import org.simpleframework.xml.stream.OutputNode

class XmlErrorResponseConverter : Converter<ErrorResponse.Error> {

    override fun read(node: InputNode?): ErrorResponse.Error {
        val list = mutableListOf<ErrorResponse.Error.DeviceInfo>()
        val display = node?.getAttribute("display")?.value
        val devices = node?.getNext("devices")
        devices?.let {
            var dev = it.getNext("device")
            while (dev != null) {
                // The device text becomes the name; a non-numeric id attribute makes toInt throw
                // NumberFormatException.
                val id = dev.getAttribute("id").value.toInt()
                val name = dev.value
                list.add(ErrorResponse.Error.DeviceInfo(id, name))
                dev = it.getNext("device")
            }
        }
        return ErrorResponse.Error(
            display,
            list,
            if (list.size == 0 && node != null) node.value ?: "" else ""
        )
    }

    override fun write(node: OutputNode, value: ErrorResponse.Error?) {
        // writing is not supported
    }
}
