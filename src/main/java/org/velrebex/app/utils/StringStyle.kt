/*
 * Returns the receiver as a span builder with one substring set in bold.
 */
package org.velrebex.app.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

fun String.boldenPart(textToBolden: String): SpannableStringBuilder {
    // Only the first match is bolded, and the substring must occur, since indexOf returns -1 when
    // it is absent.
    val indexStart = indexOf(textToBolden)
    // For example, "Hello world" with "world" gives 6 to 11, with the end exclusive.
    val indexEnd = indexStart + textToBolden.length
    val spannableStringBuilder = SpannableStringBuilder(this)
    spannableStringBuilder.setSpan(
        StyleSpan(Typeface.BOLD),
        indexStart,
        indexEnd,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )

    return spannableStringBuilder
}
