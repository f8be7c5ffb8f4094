package org.velrebex.core.misc.util.deobfuscation

import org.bouncycastle.util.encoders.Base64
import org.bouncycastle.util.encoders.Hex

object Deobfuscator {

    /**
     * Input that is not valid hex, or whose decoded bytes are not valid Base64, makes the decoder
     * throw.
     */
    fun deobfuscate(input: String) =
        String(Base64.decode(Hex.decode(input))).rot13()


    fun obfuscate(string: String) =
        Hex.encode(string.rot13().toByteArray().let(Base64::encode)).toString(Charsets.UTF_8).uppercase()


    private fun String.rot13(): String {
        val chars = toCharArray()
        for (i in 0 until chars.size) {
            val char = chars[i].toInt()
            // A shift of 13 keeps letters inside their range: 'n' minus 13 gives 'a', and 'a' plus
            // 13 gives 'n'. Any other character reaches continue and keeps its value.
            chars[i] = when (char) {
                in 'a'.toInt()..'z'.toInt() -> (if (char > 'm'.toInt()) char - MID_ALPHABET_INDEX else char + MID_ALPHABET_INDEX).toChar()
                in 'A'.toInt()..'Z'.toInt() -> (if (char > 'M'.toInt()) char - MID_ALPHABET_INDEX else char + MID_ALPHABET_INDEX).toChar()
                else -> {
                    continue
                }
            }
        }
        return String(chars)
    }


}

private const val MID_ALPHABET_INDEX = 13
