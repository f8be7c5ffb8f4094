/*
 * Wraps one tag's text; data class equality compares just that text.
 */
package org.velrebex.app.campaign

data class TagUiModel(
    val text: String
)
