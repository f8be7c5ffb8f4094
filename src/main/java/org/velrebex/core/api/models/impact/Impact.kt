/*
 * Groups a list of updates with a single stage.
 */
package org.velrebex.core.api.models.impact

data class Impact(
    val updates: List<Update>,
    val stage: Stage,
)
