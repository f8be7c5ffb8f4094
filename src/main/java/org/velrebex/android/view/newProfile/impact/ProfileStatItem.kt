/*
 * A stat is either a global label, whose second string resource defaults to campaigns_global, or a
 * label paired with a numeric count.
 */
package org.velrebex.android.view.newProfile.impact

import androidx.annotation.StringRes
import org.velrebex.android.view.R

sealed class ProfileStatItem {
    data class ProfileStatItemGlobal(
            val translationId: Int,
            @StringRes val globalTranslationId: Int = R.string.campaigns_global
    ) : ProfileStatItem()

    data class ProfileStatItemNonGlobal(
            val translationId: Int,
            val count: Int
    ) : ProfileStatItem()
}
