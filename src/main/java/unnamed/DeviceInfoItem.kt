/*
 * Wraps a DeviceInfo so items compare, hash and print by that value alone; toString labels the
 * output "Device" rather than the class name.
 */
package unnamed

import com.syvitro.kfandroid.input_audio.core.data.device.DeviceInfo

class DeviceInfoItem(val deviceInfo: DeviceInfo) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfoItem) return false

        if (deviceInfo != other.deviceInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return deviceInfo.hashCode()
    }

    override fun toString(): String {
        return "Device(deviceInfo=$deviceInfo)"
    }
}
