/*
 * Holds the profile fields passed between the edit form and its presenter; all nullable.
 */
package org.velrebex.app.settings.edit

import org.velrebex.core.api.models.ImageUrl

data class EditProfileUIModel(
    val firstName: String?,
    val lastName: String?,
    val address: String?,
    val taxId: String?,
    val imageUrl: ImageUrl?,
    val email: String?
)
