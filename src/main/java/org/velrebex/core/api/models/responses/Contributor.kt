/*
 * Holds a contributor's user id and a profile image that may be null.
 */
package org.velrebex.core.api.models.responses

import org.velrebex.core.api.models.ImageUrl

data class Contributor(
    val userId: String,
    val profileImageUrl: ImageUrl?
)
