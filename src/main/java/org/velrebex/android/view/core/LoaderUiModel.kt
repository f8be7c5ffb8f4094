package org.velrebex.android.view.core

import androidx.annotation.StringRes

/**
 * The texts of ContentStateView2's animated loading state: a header and, when set, a line below.
 */
data class LoaderUiModel(
    @StringRes val headerId: Int,
    @StringRes val textId: Int?,
)
