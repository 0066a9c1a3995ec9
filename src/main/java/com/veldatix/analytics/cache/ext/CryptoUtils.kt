/*
 * Hashes a string's bytes with MD5 and returns the digest as lowercase hex.
 */
package com.veldatix.analytics.cache.ext

import java.security.MessageDigest

/**
 * Each byte becomes two hex digits.
 */
internal fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

internal fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    return md.digest(this.toByteArray()).toHex()
}
