/*
 * Simple XML transform that writes Booleans as "1" or "0"; reading yields true only for exactly
 * "1".
 */
package com.syvitro.kfandroid.core.utils

import org.simpleframework.xml.transform.Transform

class BooleanFormatTransformer : Transform<Boolean> {
    @Throws(Exception::class)
    override fun read(value: String) = value == "1"

    @Throws(Exception::class)
    override fun write(value: Boolean) = if (value) "1" else "0"
}
