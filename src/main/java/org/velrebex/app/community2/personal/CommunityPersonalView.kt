/*
 * Contract the fragment implements for showing data and errors, and for navigation.
 */
package org.velrebex.app.community2.personal

interface CommunityPersonalView {
    fun showUiModel(uiModel: CommunityPersonalUiModel)
    fun showError()
    fun openCreateChallenge()
    fun openUSI()
}
