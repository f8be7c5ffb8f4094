/*
 * Lets the challenge presenter show the challenge content or report an error.
 */
package org.velrebex.app.challenge

interface ChallengeView {
    fun showChallengeUi(uiModel: ChallengeUiModel)
    fun showError(throwable: Throwable)
}
