/*
 * Holds a setting's current string alongside the list of choices offered.
 */
package org.velrebex.core.api.models.responses

data class StringSetting(
    val currentValue: String,
    val options: List<StringOption>
)
