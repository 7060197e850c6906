package com.syvitro.kfandroid.core.utils

import api.ErrorResponse
import java.io.IOException

/**
 * Exception for case of missing device
 */
class MissingDeviceException(type: String, val devices: List<ErrorResponse.Error.DeviceInfo>) : IOException(type)
