/*
 * Describes what the screen shows after a voucher claim. It is either a dialog built from string
 * resources, an image and a navigation target, or a data-less invalid-code state.
 */
package org.velrebex.app.profile.voucher

import androidx.annotation.StringRes
import org.velrebex.android.image.ImageResource

sealed class ClaimUiModel {
    data class Dialog(
        @StringRes val titleTranslationId: Int,
        @StringRes val bodyTranslationId: Int,
        @StringRes val ctaTranslationid: Int,
        val imageResource: ImageResource,
        val navigation: Navigation
    ) : ClaimUiModel()

    data object InvalidCode : ClaimUiModel()
}
