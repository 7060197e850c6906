package com.syvitro.kfandroid.core.meta

import java.io.File
import java.security.MessageDigest

/**
 * Streams the file in 8 KB chunks so large files are hashed without loading them whole.
 */
internal fun File.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    inputStream().use { input ->
        val buffer = ByteArray(8192)
        var bytesRead = input.read(buffer)
        while (bytesRead != -1) {
            md.update(buffer, 0, bytesRead)
            bytesRead = input.read(buffer)
        }
    }
    // Each byte becomes two lowercase hex digits, giving a 32-character string.
    return md.digest().joinToString("") { "%02x".format(it) }
}
