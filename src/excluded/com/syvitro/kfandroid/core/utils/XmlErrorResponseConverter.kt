/*
 * Turns an XML error-details element into an ErrorResponse.ErrorDetails, taking the display
 * attribute, any device entries under a devices child, and the element's own text only when no
 * devices were read. A null node gives null display, no devices and an empty value.
 */
package com.syvitro.kfandroid.core.utils

import common.ErrorResponse
import org.simpleframework.xml.convert.Converter
import org.simpleframework.xml.stream.InputNode
import org.simpleframework.xml.stream.OutputNode

class XmlErrorResponseConverter : Converter<ErrorResponse.ErrorDetails> {
    override fun read(node: InputNode?): ErrorResponse.ErrorDetails {
        val devices = mutableListOf<ErrorResponse.ErrorDetails.DeviceEntry>()
        val display = node?.getAttribute("display")?.value
        val devicesNode = node?.getNext("devices")
        var device = devicesNode?.getNext("device")
        while (device != null) {
            devices.add(
                ErrorResponse.ErrorDetails.DeviceEntry(
                    id = device.getAttribute("id").value.toInt(), label = device.value
                )
            )
            device = devicesNode?.getNext("device")
        }
        // The element's text is kept only when the list is empty, so a node with one or more
        // devices gets an empty value.
        val value = if (devices.size == 0) node?.value.orEmpty() else ""
        return ErrorResponse.ErrorDetails(display = display, devices = devices, value = value)
    }

    override fun write(node: OutputNode?, value: ErrorResponse.ErrorDetails?) {
        // Writing is not supported
    }
}
