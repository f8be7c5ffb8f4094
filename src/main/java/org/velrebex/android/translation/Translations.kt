/*
 * Response body mapping translation keys to their translated texts.
 */
package org.velrebex.android.translation

data class Translations(
    val values: Map<String, String>
)
