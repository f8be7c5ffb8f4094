/*
 * Describes one unlocked entry, where description is the only field allowed to be null.
 */
package org.velrebex.core.api.models.newachievements.unlocked

data class UnlockedItem(
    val id: String,
    val name: String,
    val shareText: String,
    val imageUrl: String,
    val description: String?
)
