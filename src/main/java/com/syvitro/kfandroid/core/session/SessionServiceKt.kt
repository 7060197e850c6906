/*
 * Supplies the OS and device defaults for opening a session.
 */
package com.syvitro.kfandroid.core.session

import android.os.Build

val OS = "${Build.VERSION.SDK_INT}"

val DEVICE = Build.DEVICE
