/*
 * Describes a stage by animation URL, text, and current and total stage numbers.
 */
package org.velrebex.core.api.models.impact

data class Stage(
    val animationUrl: String,
    val text: String,
    val currentStage: Int,
    val totalStages: Int,
)
