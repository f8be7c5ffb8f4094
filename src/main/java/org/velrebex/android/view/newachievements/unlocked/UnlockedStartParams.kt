/*
 * Wraps a list of unlocked items so the list can be parcelled.
 */
package org.velrebex.android.view.newachievements.unlocked

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnlockedStartParams(
    val items: List<UnlockedItemUiItem>
) : Parcelable
