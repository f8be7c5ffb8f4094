/*
 * Immutable value with an id, name, share text and image URL, plus a description that may be null.
 */
package org.velrebex.api.achievements.unlocked

data class UnlockedItem(
    val id:          String,
    val name:        String,
    val shareText:   String,
    val imageUrl:    String,
    val description: String?
)
