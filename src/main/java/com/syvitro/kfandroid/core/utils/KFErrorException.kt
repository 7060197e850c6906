/*
 * IOException that carries the parsed XmlErrorResponse alongside its message.
 */
package com.syvitro.kfandroid.core.utils

import java.io.IOException

class KFErrorException(msg: String, val error: XmlErrorResponse) : IOException(msg)
