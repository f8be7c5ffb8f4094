/*
 * Models a response's owner as a closed set of user, partner or unsupported kinds, each giving a
 * name, profile image, placeholder flag and meals raised.
 */
package org.velrebex.core.api.models.responses

import org.velrebex.core.api.models.ImageUrl

sealed class Owner {
    /**
     * Nullable only for User; Partner and Unsupported override it as a non-null String.
     */
    abstract val displayName: String?
    abstract val profileImageUrl: ImageUrl
    abstract val isPlaceholderProfileImage: Boolean
    abstract val mealsRaised: Int

    data class User(
        val userId: String,
        override val displayName: String?,
        override val profileImageUrl: ImageUrl,
        override val isPlaceholderProfileImage: Boolean,
        override val mealsRaised: Int
    ) : Owner()
    data class Partner(
        val partnerId: String,
        override val displayName: String,
        override val profileImageUrl: ImageUrl,
        override val isPlaceholderProfileImage: Boolean,
        override val mealsRaised: Int
    ) : Owner()

    /**
     * Has no id, and name and image have defaults, so callers supply only the placeholder flag and
     * meal count.
     */
    data class Unsupported(
        override val displayName: String = "",
        override val profileImageUrl: ImageUrl = ImageUrl("empty"),
        override val isPlaceholderProfileImage: Boolean,
        override val mealsRaised: Int
    ) : Owner()
}
