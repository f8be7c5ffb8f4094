/*
 * Shows the survey step and runs the deletion through the injected presenter. The presenter's
 * callbacks toggle the delete button, show the shared subscription dialog, or show an error
 * snackbar. On success it calls clearData, which wipes local data through SignOutService and then
 * restarts the app. The toolbar's navigation pops back to the first page instead of closing the
 * flow.
 */
package org.velrebex.app.settings.deleteaccount.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.view.databinding.FragmentDeleteAccountSurveyBinding
import org.velrebex.app.R
import org.velrebex.app.settings.SignOutService
import org.velrebex.app.settings.deleteaccount.showSubscriptionActiveDialog
import org.velrebex.app.utils.restartApp
import org.velrebex.app.utils.showSnackBar

/**
 * The survey page: the user says why, then deletes; a deleted account's local data goes and the app starts
 * again as a guest.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class DeleteAccountSurveyFragment : Hilt_DeleteAccountSurveyFragment(), DeleteAccountSurveyView {

    @Inject
    lateinit var presenter: DeleteAccountSurveyPresenter

    @Inject
    lateinit var signOutService: SignOutService

    private var binding: FragmentDeleteAccountSurveyBinding? = null
    private val requireBinding get() = checkNotNull(binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeleteAccountSurveyBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.toolbar.title = getTranslation(R.string.settings_delete_account)
        // Pops only this page, leaving the first delete-account page shown.
        requireBinding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        requireBinding.deleteButton.setOnClickListener { presenter.deleteAccount() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun showLoading() {
        // A disabled button keeps a second delete request from starting while one runs.
        requireBinding.deleteButton.isEnabled = false
    }

    override fun hideLoading() {
        requireBinding.deleteButton.isEnabled = true
    }

    override fun showSubscriptionActiveDialog() = showSubscriptionActiveDialog(this)

    override fun showError(throwable: Throwable) =
        showSnackBar(requireBinding.root, getTranslation(R.string.usi_error_header))

    /**
     * Data is cleared first, while the activity still exists. restartApp is called on
     * requireActivity, which throws if the fragment is already detached.
     */
    override fun clearData() {
        signOutService.clearLocalData()
        requireActivity().restartApp()
    }
}
