/*
 * Pairs a stored value with the label shown for one choice.
 */
package org.velrebex.core.api.models.responses

data class StringOption(
    val value: String,
    val label: String
)
