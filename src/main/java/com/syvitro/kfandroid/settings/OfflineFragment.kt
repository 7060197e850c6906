package com.syvitro.kfandroid.settings

import android.content.res.Resources
import com.syvitro.kfandroid.R

val FILE_SIZE_MO = 5L

/**
 * Decimal step: 1000 MB make 1 GB.
 */
private const val K = 1000L

// Formats a size given in MB, switching to GB from 1000 MB on
fun Long.toSizeString(resources: Resources): String {
    return if (this < K) {
        resources.getString(
            R.string.size_mb, this
        )
    } else {
        // Integer division truncates: 1999 gives 1 GB, 2000 gives 2.
        resources.getString(R.string.size_gb, (this / K))
    }
}
