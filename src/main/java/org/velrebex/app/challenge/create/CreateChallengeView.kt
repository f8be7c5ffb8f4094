/*
 * What the create-challenge screen can show: its content, errors, a too-small goal and saving
 * states.
 */
package org.velrebex.app.challenge.create

interface CreateChallengeView {
    fun showUiModel(uiModel: CreateChallengeUiModel)
    fun showError()
    fun showGoalTooSmall()
    fun showSaving()
    fun showSaveError()
    fun showSaved(challengeId: String, created: Boolean)
}
