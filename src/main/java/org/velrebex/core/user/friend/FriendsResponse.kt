/*
 * Groups a meal total, the recent donors and social-share data in one value.
 */
package org.velrebex.core.user.friend

import org.velrebex.core.api.models.SocialShare

data class FriendsResponse(
    val totalMeals: Long,
    val recentDonors: List<Friend>,
    val socialShare: SocialShare
)
