/*
 * Ties a partner id and display name to an image and meal count.
 */
package org.velrebex.core.api.models

data class Partners(
    val partnerId: String,
    val displayName: String,
    val profileImageUrl: ImageUrl,
    val mealsRaised: Int
)
