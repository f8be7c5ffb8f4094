/*
 * Wraps the meal progress total as a single integer.
 */
package org.velrebex.core.api.models.responses

data class MealsProgress(
    val total: Int
)
