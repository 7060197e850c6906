/*
 * Simple XML transform that converts Dates to and from text with the supplied DateFormat; a
 * ParseException from read propagates to the caller.
 */
package com.syvitro.kfandroid.core.utils

import java.text.DateFormat
import java.util.Date
import org.simpleframework.xml.transform.Transform

class DateFormatTransformer(private val dateFormat: DateFormat) : Transform<Date> {

    @Throws(Exception::class)
    override fun read(value: String): Date {
        return dateFormat.parse(value)
    }

    @Throws(Exception::class)
    override fun write(value: Date): String {
        return dateFormat.format(value)
    }
}
