/*
 * Shows the user's stored payment methods on a settings screen and lets them delete one or add a
 * new one. The fragment is the view for an injected presenter. It starts the presenter once the
 * view exists, and the presenter answers through setPaymentMethods, showAddPaymentMethod,
 * showRetry, the loading toggles and the delete-result methods. A deletion runs from an adapter
 * callback, through a confirmation dialog, to the presenter, which reports back with the new list
 * or an error. The binding exists only between onCreateView and onDestroyView, so every view
 * callback needs a live view.
 */
package org.velrebex.app.settings.paymentInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.translation.setTranslationNegativeButton
import org.velrebex.android.translation.setTranslationPositiveButton
import org.velrebex.android.translation.setTranslationTitle
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentPaymentInfoBinding
import org.velrebex.app.databinding.LayoutPaymentInfoBinding
import org.velrebex.app.payments.addmethod.typepicker.PaymentTypePickerFragment
import org.velrebex.app.settings.SettingsActivity
import org.velrebex.app.tablemanagement.TableManagementActivity
import org.velrebex.app.utils.showSnackBar
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.payments.StoredPaymentMethod

@AndroidEntryPoint(Fragment::class)
class PaymentInfoFragment : Hilt_PaymentInfoFragment(), PaymentInfoView {

    @Inject
    lateinit var presenter: PaymentInfoPresenter

    /**
     * Set in onCreateView and cleared in onDestroyView. requireBinding throws if a presenter
     * callback arrives outside that window.
     */
    private var binding: FragmentPaymentInfoBinding? = null
    private val requireBinding get() = binding!!

    /**
     * Binds the inflated layout inside paymentContentView on each access.
     */
    private val paymentBinding
        get() = LayoutPaymentInfoBinding.bind(requireBinding.paymentContentView.bindingView)

    /**
     * Kept so showPaymentMethodDeleted can submit a new list without building a new adapter. It
     * stays null until setPaymentMethods runs, so a deletion result that comes earlier is ignored
     * by the safe call.
     */
    private var paymentInfoAdapter: PaymentInfoAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentInfoBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Loading starts only after the toolbar is set. The retry action in showRetry calls start
        // again.
        presenter.start()
        FirebaseAnalyticsService.trackScreen(
            requireActivity(),
            ScreenName.PaymentMethodSettings
        )
    }

    /**
     * The cast works only while the host activity is SettingsActivity; any other host throws
     * ClassCastException.
     */
    private fun setupToolbar() {
        (requireActivity() as SettingsActivity).supportActionBar?.setTitle(
            getTranslation(R.string.settings_payment_details_0)
        )
    }

    override fun setPaymentMethods(storedPaymentMethods: List<StoredPaymentMethod>) {
        requireBinding.paymentContentView.showContent {
            paymentBinding.paymentMethodRecyclerView.visible()
            paymentBinding.settingAddPaymentCta.visible()

            // Each call builds a new adapter. The first callback asks to remove a method, and the
            // second reports a method that cannot be deleted.
            paymentInfoAdapter = PaymentInfoAdapter(
                ::removePaymentMethod,
                ::showCannotDeleteMethod
            ).apply { submitList(storedPaymentMethods) }

            with(paymentBinding) {
                paymentMethodRecyclerView.adapter = paymentInfoAdapter
                // setPaymentMethods can run again on the same RecyclerView, for example after a
                // retry. The count check keeps dividers from stacking.
                if (paymentMethodRecyclerView.itemDecorationCount == 0) {
                    paymentMethodRecyclerView.addItemDecoration(
                        DividerItemDecoration(
                            requireContext(),
                            DividerItemDecoration.VERTICAL
                        )
                    )
                }
                // The same picker and tag are used by the empty state in showAddPaymentMethod.
                settingAddPaymentCta.setOnClickListener {
                    PaymentTypePickerFragment.newInstance(false)
                        .show(parentFragmentManager, "paymentType")
                }
            }
        }
    }

    private fun removePaymentMethod(method: StoredPaymentMethod) {
        // For example, displayType "Visa" and displayDescription "Card 4242" give "Visa Card
        // 4242", which replaces the {paymentMethod} placeholder. If the translation has no
        // placeholder, the message is unchanged.
        val paymentMethodName = "${method.displayType} ${method.displayDescription}"
        val message = getTranslation(R.string.payment_method_deletion_text)
            .replace("{paymentMethod}", paymentMethodName)

        MaterialAlertDialogBuilder(requireContext())
            .setTranslationTitle(R.string.payment_method_deletion_header)
            .setMessage(message)
            .setTranslationNegativeButton(R.string.payment_method_deletion_secondary_cta)
            .setTranslationPositiveButton(R.string.payment_method_deletion_primary_cta) {
                // Only the positive button sends the deletion to the presenter, which answers
                // through showPaymentMethodDeleted or showPaymentMethodDeleteError.
                presenter.removePaymentMethod(method)
            }.show()
    }

    override fun showPaymentMethodDeleteError() {
        requireBinding.root.showSnackBar(getTranslation(R.string.saved_payment_methods_delete_error))
    }

    override fun showPaymentMethodDeleted(storedPaymentMethods: List<StoredPaymentMethod>) {
        requireBinding.root.showSnackBar(getTranslation(R.string.saved_payment_methods_delete_success))
        // The presenter supplies the list after removal, and the existing adapter diffs it against
        // the current one.
        paymentInfoAdapter?.submitList(storedPaymentMethods)
    }

    /**
     * Passed to the adapter as its second callback. The snackbar action opens
     * TableManagementActivity.
     */
    internal fun showCannotDeleteMethod() {
        val message = getTranslation(R.string.payment_method_deletion_error_text)
        val actionText = getTranslation(R.string.payment_method_deletion_error_cta)
        Snackbar.make(
            requireBinding.root,
            message,
            Snackbar.LENGTH_LONG
        )
            .setAction(actionText) { TableManagementActivity.Starter.start(requireContext()) }
            .show()
    }

    override fun showAddPaymentMethod() {
        requireBinding.paymentContentView.showContent {
            // Empty state: the list is hidden but the add button stays, with its own click
            // listener.
            paymentBinding.paymentMethodRecyclerView.gone()
            paymentBinding.settingAddPaymentCta.visible()

            paymentBinding.settingAddPaymentCta.setOnClickListener {
                PaymentTypePickerFragment.newInstance(false)
                    .show(parentFragmentManager, "paymentType")
            }
        }
    }

    override fun showRetry() {
        // The error view's action reruns presenter.start, which goes through the loading path
        // again.
        requireBinding.paymentContentView.showError { presenter.start() }
    }

    override fun showLoading() {
        requireBinding.progress.visible()
    }

    override fun hideLoading() {
        requireBinding.progress.gone()
    }

    override fun onDestroyView() {
        // Dropping the binding before the super call lets the destroyed view hierarchy be
        // released. Any later call through requireBinding fails with a null-pointer exception.
        binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): PaymentInfoFragment {
            return PaymentInfoFragment()
        }
    }
}
