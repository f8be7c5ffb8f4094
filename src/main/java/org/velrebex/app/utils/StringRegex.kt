/*
 * Each check returns true when the whole string fails its pattern; since every pattern uses *, an
 * empty string passes, while R2 fails isTextInvalid because digits are excluded.
 */
package org.velrebex.app.utils

import java.util.regex.Pattern

const val WORD_REGEX = """^[\p{L} .'-]*$"""
const val WORD_REGEX_DIGITS = """^[a-zA-Z0-9_.-]*$"""
const val ADDRESS_REGEX = """^[\p{L}\d \r\n,'-]*$"""

fun String.isTextInvalid(): Boolean {
    val pattern = Pattern.compile(WORD_REGEX)
    return !pattern.matcher(this).matches()
}

fun String.isFieldInvalid(): Boolean {
    val pattern = Pattern.compile(WORD_REGEX_DIGITS)
    return !pattern.matcher(this).matches()
}

fun String.isAddressInvalid(): Boolean {
    val pattern = Pattern.compile(ADDRESS_REGEX)
    return !pattern.matcher(this).matches()
}
