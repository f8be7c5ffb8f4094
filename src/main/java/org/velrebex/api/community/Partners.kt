/*
 * Holds a partner's id, display name, profile image URL and integer meals-raised count.
 */
package org.velrebex.api.community

data class Partners(
    val partnerId: String,
    val displayName: String,
    val profileImageUrl: String,
    val mealsRaised: Int
)
