/*
 * Response data holding the current value of a single boolean setting.
 */
package org.velrebex.core.api.models.responses

data class BooleanSetting(
    val currentValue: Boolean
)
