/*
 * Turns a password into a lowercase hex MD5 string. Each character found in the substitution table
 * is swapped first, then the bytes of the resulting string are hashed. If MD5 is unavailable, the
 * error is logged and the substituted but unhashed string is returned instead.
 */
package com.syvitro.kfandroid.core.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import timber.log.Timber

// Character substitution applied to the password before hashing
private val hash = mapOf<Char, Char>(
    'a' to '9', 'b' to 'N', 'c' to 'p', 'd' to 'W', 'e' to 'X', 'f' to 'k', 'g' to 'j',
    'h' to 'L', 'i' to 'K', 'j' to 'I', 'k' to 'u', 'l' to 'z', 'm' to '2', 'n' to 'Z',
    'o' to 'x', 'p' to 'y', 'q' to 'H', 'r' to 'V', 's' to 'Y', 't' to 'q', 'u' to 'c',
    'v' to '3', 'w' to 'v', 'x' to 'd', 'y' to 'M', 'z' to 'A', 'A' to 'g', 'B' to '7',
    'C' to '6', 'D' to 'U', 'E' to 'J', 'F' to 'a', 'G' to 'S', 'H' to 'Q', 'I' to 'F',
    'J' to '8', 'K' to '0', 'L' to 't', 'M' to 'o', 'N' to '1', 'O' to 'h', 'P' to 'i',
    'Q' to 'D', 'R' to 'm', 'S' to 'R', 'T' to 'E', 'U' to 'w', 'V' to 's', 'W' to 'l',
    'X' to 'e', 'Y' to 'P', 'Z' to 'n', '0' to '5', '1' to 'r', '2' to 'f', '3' to 'O',
    '4' to 'T', '5' to 'G', '6' to 'C', '7' to 'B', '8' to '4', '9' to 'b',
)

fun getMD5(password: String): String {
    val passchars = password.toCharArray()
    for (i in 0 until password.length) {
        if (hash.containsKey(passchars[i])) {
            // Characters absent from the table, such as punctuation or spaces, pass through
            // unchanged.
            passchars[i] = hash[passchars[i]]!!
        }
    }
    var digest = String(passchars)

    try {
        val md = MessageDigest.getInstance(ALGORITHM)
        // Kotlin's toByteArray encodes as UTF-8 by default.
        val messageDigest = digest.toByteArray()

        md.reset()
        md.update(messageDigest)
        val charDigest = md.digest()
        val hexString = StringBuffer()
        for (aMessageDigest: Byte in charDigest) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, so the hex is "ff"
            // rather than a sign-extended "ffffffff". The loop pads single digits, so 10 becomes
            // "0a".
            var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
            while (h.length < 2) {
                h = "0".plus(h)
            }
            hexString.append(h)
        }
        // Each digest byte becomes two hex characters, giving 32 characters in all.
        digest = hexString.toString()
    } catch (e: NoSuchAlgorithmException) {
        Timber.e(e)
    }
    return digest
}

private val ALGORITHM: String = "MD5"
