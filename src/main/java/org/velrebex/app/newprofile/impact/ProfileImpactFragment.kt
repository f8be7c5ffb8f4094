/*
 * Shows the profile's impact list and lets the user claim a voucher from inside that list.
 * onViewCreated shows a loading state and starts the presenter. The presenter then calls back
 * through ProfileImpactView: showProfile fills the list, showVoucherClaim, showLoading,
 * hideLoading and showClaimError report on a claim, and showErrorRetry offers a new start. The
 * voucher row's binding is kept in a field so those claim callbacks can reach its input and
 * button. Both bindings are dropped in onDestroyView.
 */
package org.velrebex.app.newprofile.impact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.ImageHandler
import org.velrebex.android.image.load
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.view.databinding.ItemProfileShareLoveBinding
import org.velrebex.android.view.databinding.LayoutProfileImpactBinding
import org.velrebex.android.view.databinding.LayoutProfileVoucherBinding
import org.velrebex.android.view.newProfile.impact.ProfileImpactUIItem
import org.velrebex.android.view.newProfile.impact.ProfileImpactUiModel
import org.velrebex.android.view.profile.impact.delegates.noDonationStateDelegate
import org.velrebex.android.view.profile.impact.delegates.profileStatDelegate
import org.velrebex.app.R
import org.velrebex.app.databinding.DialogGiftVoucherBinding
import org.velrebex.app.databinding.FragmentProfileImpactBinding
import org.velrebex.app.main.MainActivityStarter
import org.velrebex.app.profile.voucher.ClaimUiModel
import org.velrebex.app.profile.voucher.Navigation
import org.velrebex.app.utils.showErrorSnackbar

/**
 * The profile's impact page: the user's stats (or a first donation's call), the voucher claim and
 * the invitation to share the app.
 */
@AndroidEntryPoint(Fragment::class)
class ProfileImpactFragment : Hilt_ProfileImpactFragment(), ProfileImpactView {

    @Inject
    lateinit var presenter: ProfileImpactPresenter

    /**
     * Set only between onCreateView and onDestroyView. Reading requireBinding outside that span
     * throws IllegalStateException from checkNotNull.
     */
    private var binding: FragmentProfileImpactBinding? = null
    private val requireBinding get() = checkNotNull(binding)
    private var voucherBinding: LayoutProfileVoucherBinding? = null

    /**
     * Built once with the fragment, so it outlives any one view. showProfile attaches it to each
     * new list. Each delegate takes the item type it is typed for: stats, the no-donation state,
     * Voucher or ShareLove.
     */
    private val adapter = ListDelegationAdapter(
        profileStatDelegate(),
        noDonationStateDelegate { MainActivityStarter.start(requireContext()) },
        adapterDelegateViewBinding<ProfileImpactUIItem.Voucher, ProfileImpactUIItem, LayoutProfileVoucherBinding>(
            { inflater, root -> LayoutProfileVoucherBinding.inflate(inflater, root, false) }
        ) {
            // This block runs for each voucher view holder that is created. The field keeps the
            // latest one, which the claim callbacks use to mark the field and to enable or disable
            // the button.
            voucherBinding = binding
            binding.titleContainer.setOnClickListener {
                // The title toggles the claim form: tapping it shows the form when hidden and
                // hides it when shown.
                binding.voucherContainer.isVisible = !binding.voucherContainer.isVisible
            }
            binding.claimVoucherCta.setOnClickListener {
                // A previous invalid-code mark is cleared before each new claim. The code is
                // trimmed, so " AB12 " is sent as "AB12".
                binding.voucherInputLayout.error = null
                presenter.claimVoucher(binding.voucherInput.text.toString().trim())
            }
        },
        adapterDelegateViewBinding<ProfileImpactUIItem.ShareLove, ProfileImpactUIItem, ItemProfileShareLoveBinding>(
            { inflater, root -> ItemProfileShareLoveBinding.inflate(inflater, root, false) }
        ) {
            // The whole row is the tap target.
            binding.root.setOnClickListener { presenter.inviteFriends() }
        },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileImpactBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading state stays until the presenter answers with showProfile or showErrorRetry.
        requireBinding.profileContentView.showLoading()
        presenter.start()
    }

    override fun showProfile(uiModel: ProfileImpactUiModel) {
        requireBinding.profileContentView.showContent {
            // the list of the content that the content view puts in place (on its first content)
            val list = LayoutProfileImpactBinding.bind(requireBinding.profileContentView.bindingView).profileList
            // A recreated view brings a new list with no adapter, so the kept adapter is attached
            // again; an already attached one is left as is.
            if (list.adapter == null) list.adapter = adapter
            adapter.items = uiModel.items
            // The item list is replaced as a whole with no diffing, so every row is rebound.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A known claim result shows its dialog, whose button leads back to the profile or on to the
     * campaigns; an unknown code is marked on the field.
     */
    override fun showVoucherClaim(uiModel: ClaimUiModel) {
        when (uiModel) {
            is ClaimUiModel.InvalidCode ->
                voucherBinding?.voucherInputLayout?.error = getTranslation(R.string.voucher_claim_invalidcode_text)
            is ClaimUiModel.Dialog -> {
                // A fresh dialog layout is inflated for each claim result.
                val dialogBinding = DialogGiftVoucherBinding.inflate(layoutInflater)
                dialogBinding.voucherClaimTitle.text = getTranslation(uiModel.titleTranslationId)
                dialogBinding.voucherClaimBody.text = getTranslation(uiModel.bodyTranslationId)
                dialogBinding.giftVoucherDialogCta.text = getTranslation(uiModel.ctaTranslationid)
                // The placeholder shows until the PNG from ImageHandler's URL has loaded.
                dialogBinding.imageView.load(ImageHandler.getUrl(uiModel.imageResource), ImageFormat.PNG, placeholder = R.drawable.img_placeholder)
                // show() returns the dialog, which the close and CTA listeners below need in order
                // to dismiss it.
                val dialog = MaterialAlertDialogBuilder(requireContext()).setView(dialogBinding.root).show()
                dialogBinding.closeView.setOnClickListener { dialog.dismiss() }
                dialogBinding.giftVoucherDialogCta.setOnClickListener {
                    dialog.dismiss()
                    // With Navigation.Profile the CTA only dismisses, leaving the user on this
                    // page.
                    if (uiModel.navigation == Navigation.Campaigns) MainActivityStarter.start(requireContext())
                }
            }
        }
    }

    override fun showLoading() {
        // The claim button stays disabled while a claim runs, so it cannot be sent twice. The safe
        // call does nothing if no voucher row has been bound.
        voucherBinding?.claimVoucherCta?.isEnabled = false
    }

    override fun hideLoading() {
        voucherBinding?.claimVoucherCta?.isEnabled = true
    }

    override fun showErrorRetry() {
        // Retry runs the presenter's start again from the beginning.
        requireBinding.profileContentView.showError { presenter.start() }
    }

    override fun showClaimError() {
        requireBinding.root.showErrorSnackbar()
    }

    override fun onDestroyView() {
        // Both references are cleared, so the fragment keeps no views between views. Later voucher
        // callbacks then do nothing, while requireBinding would throw.
        binding = null
        voucherBinding = null
        super.onDestroyView()
    }
}
