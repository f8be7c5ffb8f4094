/*
 * Screen callbacks that ProfileEditPresenter uses to show data and progress.
 */
package org.velrebex.app.settings.edit

interface ProfileEditView {
    fun setDefaultData(model: EditProfileUIModel)
    fun showLoadingDialog()
    fun hideLoadingDialog()
    fun closeScreen()
    fun showErrorMessage()
}
