/*
 * Shows the first step of account deletion and leaves the decision on the delete button to the
 * injected presenter. Its view callbacks disable or enable the button while a check runs, show a
 * dialog when a subscription is active, show a snackbar on errors, or push the survey page. The
 * binding lives only between onCreateView and onDestroyView. A top-level dialog function here is
 * shared with the survey page.
 */
package org.velrebex.app.settings.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.translation.setTranslationMessage
import org.velrebex.android.translation.setTranslationPositiveButton
import org.velrebex.android.view.databinding.FragmentDeleteAccountBinding
import org.velrebex.app.R
import org.velrebex.app.settings.deleteaccount.survey.DeleteAccountSurveyFragment
import org.velrebex.app.utils.showSnackBar

/**
 * The first delete-account page: cancel, or go on to the survey once no subscription is active.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class DeleteAccountFragment : Hilt_DeleteAccountFragment(), DeleteAccountView {

    @Inject
    lateinit var presenter: DeleteAccountPresenter

    /**
     * Null outside the view's lifetime; requireBinding throws IllegalStateException if a presenter
     * callback arrives after the view is gone.
     */
    private var binding: FragmentDeleteAccountBinding? = null
    private val requireBinding get() = checkNotNull(binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.toolbar.title = getTranslation(R.string.settings_delete_account)
        // Both the toolbar's navigation and the cancel button close the whole flow, not just this
        // page.
        requireBinding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        requireBinding.cancelButton.setOnClickListener { requireActivity().finish() }
        requireBinding.deleteAccountButton.setOnClickListener { presenter.deleteAccountCheck() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun showLoading() {
        // Disabling the button is the loading state, and it blocks a second check while one runs.
        requireBinding.deleteAccountButton.isEnabled = false
    }

    override fun hideLoading() {
        requireBinding.deleteAccountButton.isEnabled = true
    }

    override fun showSubscriptionActiveDialog() = showSubscriptionActiveDialog(this)

    override fun continueToSurvey() {
        // Uses the parent manager, which owns the activity's container, and adds to the back stack
        // so back from the survey returns here.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, DeleteAccountSurveyFragment())
            .addToBackStack(null)
            .commit()
    }

    /**
     * The throwable is not shown; every error gives the same header.
     */
    override fun showError(throwable: Throwable) =
        showSnackBar(requireBinding.root, getTranslation(R.string.usi_error_header))
}

/** An account with an active monthly subscription is not deleted: the subscription is cancelled first. */
internal fun showSubscriptionActiveDialog(fragment: androidx.fragment.app.Fragment) {
    // Built from the fragment's context, so it must be called while the fragment is attached;
    // requireContext throws otherwise.
    MaterialAlertDialogBuilder(fragment.requireContext())
        .setTranslationMessage(R.string.delete_account_subscription_active)
        .setTranslationPositiveButton(R.string.alert_button_ok_title)
        .show()
}
