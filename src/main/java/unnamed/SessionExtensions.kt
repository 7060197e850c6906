package unnamed

import android.content.Context
import java.security.MessageDigest
import java.util.Locale

/**
 * The first locale of the context's configuration, the one its resources are shown in.
 */
fun Context.currentLocale(): Locale = resources.configuration.locales[0]

/**
 * Lower-case hexadecimal MD5 digest of the UTF-8 bytes of the string.
 */
val String.md5: String
    get() = MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
