/*
 * What the community featured screen shows: its content or an error.
 */
package org.velrebex.app.community2.featured

interface CommunityFeaturedView {
    fun showUiModel(uiModel: CommunityFeaturedUiModel)
    fun showError()
}
