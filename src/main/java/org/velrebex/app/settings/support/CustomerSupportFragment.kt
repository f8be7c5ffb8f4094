/*
 * Shows a customer-support screen with two buttons: one opens the app's store listing, the other
 * asks the injected presenter for the user ID. When openEmail, the CustomerSupportView callback,
 * runs with that ID, it fills in a support email with device and build details and launches it.
 * The view binding is held only between onCreateView and onDestroyView.
 */
package org.velrebex.app.settings.support

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.app.BuildConfig
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentCustomerSupportBinding
import org.velrebex.core.misc.util.EmailCreator

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class CustomerSupportFragment : Hilt_CustomerSupportFragment(), CustomerSupportView {

    companion object {
        fun newInstance() = CustomerSupportFragment()
    }

    @Inject
    lateinit var presenter: CustomerSupportPresenter

    private var binding: FragmentCustomerSupportBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when binding is null.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomerSupportBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.rateCta.setOnClickListener {
            openGooglePlayStore()
        }

        requireBinding.contactUsCta.setOnClickListener() {
            // The email is not opened here; the presenter's reply through openEmail does that.
            presenter.getUserId()
        }
    }

    override fun openEmail(userID: String) {
        var emailBody = buildEmailBodyText(userID)
        // The build number is appended right after the formatted body, with no separator added.
        emailBody += "Build number is : ${BuildConfig.VERSION_CODE}"
        val subject = buildEmailSubject()
        val email = getString(R.string.support_email)

        val emailIntent = EmailCreator.getEmailIntent(email, subject, emailBody)
        startActivity(emailIntent)
    }

    private fun buildEmailBodyText(userID: String): String {
        // Format arguments go in this order: SDK level, brand, model, user ID.
        return getString(
            R.string.support_text,
            Build.VERSION.SDK_INT.toString(),
            Build.BRAND,
            Build.MODEL,
            userID
        )
    }


    private fun buildEmailSubject(): String {
        return getString(
            R.string.support_generic_subject,
            BuildConfig.VERSION_NAME,
            BuildConfig.VERSION_CODE.toString()
        )
    }

    private fun openGooglePlayStore() {
        val appStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.velrebex.app"))
        requireContext().startActivity(appStoreIntent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, since the fragment can outlive its
        // view.
        binding = null
    }
}
