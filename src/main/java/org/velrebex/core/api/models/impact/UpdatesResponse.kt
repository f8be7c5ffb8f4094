/*
 * Pairs a list of Update entries with a single Stage value.
 */
package org.velrebex.core.api.models.impact

data class UpdatesResponse(
    val updates: List<Update>,
    val stage: Stage
)
