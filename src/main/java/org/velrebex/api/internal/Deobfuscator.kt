/*
 * The public function turns its input back into text in three stages, and the last stage is the
 * private rot13 extension.
 */
package org.velrebex.api.internal

import org.bouncycastle.util.encoders.Base64
import org.bouncycastle.util.encoders.Hex

/**
 * The api library's own copy of org.velrebex.core.misc.util.deobfuscation.Deobfuscator.deobfuscate,
 * as written there: hex, then Base64, then rot13 over ASCII letters.
 */
object Deobfuscator {

    fun deobfuscate(input: String) =
        String(Base64.decode(Hex.decode(input))).rot13()

    private fun String.rot13(): String {
        val chars = toCharArray()
        for (i in chars.indices) {
            val char = chars[i].code
            // Letters after m or M move back 13 and the others move forward 13. So 'a' (97)
            // becomes 'n' (110) and 'z' (122) becomes 'm' (109), and applying it twice restores
            // the text. The continue leaves any non-letter as it is.
            chars[i] = when (char) {
                in 'a'.code..'z'.code -> (if (char > 'm'.code) char - MID_ALPHABET_INDEX else char + MID_ALPHABET_INDEX).toChar()
                in 'A'.code..'Z'.code -> (if (char > 'M'.code) char - MID_ALPHABET_INDEX else char + MID_ALPHABET_INDEX).toChar()
                else -> continue
            }
        }
        return String(chars)
    }
}

private const val MID_ALPHABET_INDEX = 13
