/*
 * Models one unlocked item, either a level or an achievement, as a closed set of parcelable
 * variants that carry the same five fields.
 */
package org.velrebex.android.view.newachievements.unlocked

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UnlockedItemUiItem : Parcelable {
    abstract val id: String
    abstract val name: String
    abstract val shareText: String
    abstract val imageUrl: String
    /**
     * Nullable, unlike the other four fields, so either variant may carry no description.
     */
    abstract val description: String?

    @Parcelize
    data class Level(
        override val id: String,
        override val name: String,
        override val shareText: String,
        override val imageUrl: String,
        override val description: String?
    ) : UnlockedItemUiItem()

    @Parcelize
    data class Achievement(
        override val id: String,
        override val name: String,
        override val shareText: String,
        override val imageUrl: String,
        override val description: String?
    ) : UnlockedItemUiItem()
}
