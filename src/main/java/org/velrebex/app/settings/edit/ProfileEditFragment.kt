/*
 * Shows a profile form, fills it from a model the presenter supplies, and sends the edited values
 * back to the presenter on save. onViewCreated starts the presenter and wires the click listeners.
 * The presenter then drives the screen through setDefaultData and the loading, error and close
 * callbacks. The model stored by setDefaultData is read again when the email row is tapped, so a
 * tap before that call would hit an unset lateinit. Validation results live in four flags that
 * isInputValid writes and saveUserDetails reads straight after.
 */
package org.velrebex.app.settings.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import org.velrebex.android.translation.TranslationTextInputLayout
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentEditProfileBinding
import org.velrebex.app.settings.SettingsActivity
import org.velrebex.app.settings.edit.verification.EmailVerificationDialog
import org.velrebex.app.utils.isAddressInvalid
import org.velrebex.app.utils.isFieldInvalid
import org.velrebex.app.utils.isTextInvalid
import org.velrebex.app.utils.load
import org.velrebex.app.utils.showSnackBar
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.misc.util.ImageManipulation
import org.velrebex.core.misc.util.ViewUtils
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * Hilt generates the Hilt_ProfileEditFragment base class, which injects the presenter before the
 * fragment is used.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ProfileEditFragment : Hilt_ProfileEditFragment(), ProfileEditView {

    /**
     * Non-null only between onCreateView and onDestroyView, and requireBinding throws outside that
     * window, for example if a presenter callback arrives after the view is destroyed.
     */
    private var binding: FragmentEditProfileBinding? = null
    private val requireBinding get() = binding!!

    /**
     * Assigned only in setDefaultData; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var editProfileUiModel: EditProfileUIModel

    /**
     * Per-field results of the last isInputValid run, which saveUserDetails uses to decide which
     * layouts get an error.
     */
    private var firstNameInvalid = false
    private var lastNameInvalid = false
    private var addressInvalid = false
    private var taxInvalid = false

    @Inject
    lateinit var presenter: ProfileEditPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as SettingsActivity).supportActionBar?.title =
            getTranslation(R.string.settings_account_personal_data)

        // Called after the binding is inflated, so presenter callbacks made during start can
        // already use requireBinding.
        presenter.start()

        requireBinding.emailContainer.setOnClickListener { openVerificationView() }
        requireBinding.profileSaveButton.setOnClickListener { saveUserDetails() }

        ViewUtils.addErrorStateRemover(requireBinding.firstNameInputLayout)
        ViewUtils.addErrorStateRemover(requireBinding.lastNameInputLayout)
        ViewUtils.addErrorStateRemover(requireBinding.addressInputLayout)
        ViewUtils.addErrorStateRemover(requireBinding.taxNumberInputLayout)
    }

    private fun openVerificationView() {
        // A null or empty stored email opens the verification prompt, and an existing email opens
        // the change-email prompt. Both show the same dialog class under the same tag.
        if (editProfileUiModel.email.isNullOrEmpty()) {
            showVerificationEmailDialog()
        } else {
            showChangeEmailDialog()
        }
    }

    private fun showChangeEmailDialog() {
        EmailVerificationDialog.newInstance(
            header = getTranslation(R.string.profile_form_account_alert_header),
            body = getTranslation(R.string.profile_form_account_alert_text),
        ).show(childFragmentManager, "EmailVerificationDialog")
    }

    private fun showVerificationEmailDialog() {
        EmailVerificationDialog.newInstance(
            header = getTranslation(R.string.profile_form_email_alert_header),
            body = getTranslation(R.string.profile_form_email_alert_text),
        ).show(childFragmentManager, "EmailVerificationDialog")
    }

    /**
     * Only non-null fields overwrite the inputs, so a null leaves whatever text the view already
     * holds. Email is also skipped when it is empty.
     */
    override fun setDefaultData(uiModel: EditProfileUIModel) {
        editProfileUiModel = uiModel

        uiModel.firstName?.let { requireBinding.firstNameInput.setText(it) }
        editProfileUiModel.lastName?.let { requireBinding.lastNameInput.setText(it) }
        editProfileUiModel.address?.let { requireBinding.addressInput.setText(it) }
        editProfileUiModel.taxId?.let { requireBinding.taxIdInput.setText(it) }
        editProfileUiModel.imageUrl?.let {
            requireBinding.profileEditImageView.load(
                url = it,
                format = ImageFormat.PNG,
                manipulation = ImageManipulation.CIRCLE
            )
        }

        if (!editProfileUiModel.email.isNullOrEmpty())
            requireBinding.email.text = editProfileUiModel.email
    }

    /**
     * When validation fails, nothing is sent to the presenter and every flagged layout gets the
     * same error text.
     */
    private fun saveUserDetails() {
        if (isInputValid())
            presenter.saveDetails(createUIModel())
        else {
            if (firstNameInvalid) showInvalidFieldError(requireBinding.firstNameInputLayout)
            if (lastNameInvalid) showInvalidFieldError(requireBinding.lastNameInputLayout)
            if (addressInvalid) showInvalidFieldError(requireBinding.addressInputLayout)
            if (taxInvalid) showInvalidFieldError(requireBinding.taxNumberInputLayout)
        }
    }

    private fun isInputValid(): Boolean {
        firstNameInvalid = requireBinding.firstNameInput.text.toString().isTextInvalid()
        lastNameInvalid = requireBinding.lastNameInput.text.toString().isTextInvalid()
        // Address and tax id are only validated when their fields are shown
        addressInvalid = requireBinding.addressInputLayout.isVisible &&
                requireBinding.addressInput.text.toString().isAddressInvalid()
        taxInvalid = requireBinding.taxNumberInputLayout.isVisible &&
                requireBinding.taxIdInput.text.toString().isFieldInvalid()
        // Any single true flag makes the result false. For example, if only taxInvalid is true
        // this returns false and only the tax layout is marked.
        return !(firstNameInvalid || lastNameInvalid || addressInvalid || taxInvalid)
    }

    private fun showInvalidFieldError(inputLayout: TranslationTextInputLayout) {
        inputLayout.error = getTranslation(R.string.donation_summary_input_invalid)
    }

    /**
     * Loading is shown by toggling a progress view inside this fragment's own layout.
     */
    override fun showLoadingDialog() =
        requireBinding.editProfileProgressDialog.visible()

    override fun hideLoadingDialog() =
        requireBinding.editProfileProgressDialog.gone()

    override fun showErrorMessage() {
        requireBinding.profileEditSheet.showSnackBar(
            requireContext().getTranslation(R.string.profile_form_error_header)
        )
    }

    /**
     * Reads every input, including address and tax fields that may be hidden, so empty strings
     * rather than nulls are sent. imageUrl is always null, and email comes from the email text
     * view, not an editable input.
     */
    private fun createUIModel(): EditProfileUIModel =
        EditProfileUIModel(
            firstName = requireBinding.firstNameInput.text.toString(),
            lastName = requireBinding.lastNameInput.text.toString(),
            address = requireBinding.addressInput.text.toString(),
            taxId = requireBinding.taxIdInput.text.toString(),
            imageUrl = null,
            email = requireBinding.email.text.toString()
        )

    /**
     * Leaves the screen through the activity's back handling rather than removing the fragment
     * directly.
     */
    override fun closeScreen() {
        requireActivity().onBackPressed()
    }

    val screenName: ScreenName
        get() = ScreenName.NoneVisible

    /**
     * The binding is cleared before super, after which any requireBinding call throws.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment gets its data only from the presenter.
         */
        fun newInstance() = ProfileEditFragment()
        const val TAG = "ProfileEditBottomSheet"
    }
}
