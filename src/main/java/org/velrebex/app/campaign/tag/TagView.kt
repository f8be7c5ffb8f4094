/*
 * Callbacks the tag screen implements for its presenter's success or failure.
 */
package org.velrebex.app.campaign.tag

import org.velrebex.android.view.campaign.tag.TagUiModel

interface TagView {
    fun showUiModel(uiModel: TagUiModel)
    fun showError()
}
