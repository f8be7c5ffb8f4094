/*
 * Maps a boolean public flag onto one of two visibility constants.
 */
package org.velrebex.core.api.models.requests

enum class Visibility {
    public_, private_;

    companion object {
        fun get(isPublic: Boolean): Visibility = if (isPublic) public_ else private_
    }
}
