package unnamed

import java.io.File
import java.security.MessageDigest

/**
 * MD5 of the file's content as 32 lowercase hex digits, read in 8 KiB chunks; a missing file gives
 * an empty string.
 */
fun File.computeFileMd5(): String {
    if (!exists()) {
        return ""
    }
    val digest = MessageDigest.getInstance("MD5")
    inputStream().use { input ->
        val buffer = ByteArray(8192)
        var bytesRead = input.read(buffer)
        while (bytesRead != -1) {
            digest.update(buffer, 0, bytesRead)
            bytesRead = input.read(buffer)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}
