/*
 * Hashes text with Bouncy Castle's SHA-256 and returns the digest as a hex string.
 */
package org.velrebex.core.misc.util

import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.util.encoders.Hex

object Hasher {

    /**
     * Returns a SHA-256 Hex encoded representation of the [value].
     */
    fun sha256(value: String): String {
        val d = SHA256Digest()
        // SHA-256 gives 32 bytes, so the hex result is 64 characters.
        val result = ByteArray(d.digestSize)
        val bytes = value.toByteArray(charset = Charsets.UTF_8)
        d.update(bytes, 0, bytes.size)
        d.doFinal(result, 0)
        return String(Hex.encode(result))
    }
}
