/*
 * Exception for a failed API call that keeps the parsed error response.
 */
package com.syvitro.kfandroid.core.utils

import api.ErrorResponse
import java.io.IOException

class KFApiErrorException(msg: String, val error: ErrorResponse) : IOException(msg)
