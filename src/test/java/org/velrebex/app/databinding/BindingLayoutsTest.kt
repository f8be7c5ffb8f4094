/*
 * Finds every compiled view-binding class in two packages on the test classpath, loads each one by
 * reflection and calls its static inflate under the app theme. For each failure it records the
 * innermost cause. The overridden map lists the bindings that are expected to fail. A listed
 * binding that inflates without error, or an unlisted one that throws, becomes a failure line. The
 * single test then requires two things: every overridden name must be among the compiled classes,
 * and the failure list must be empty. All failures print together, so one run shows every layout
 * that breaks.
 */
package org.velrebex.app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.velrebex.app.R

/**
 * Inflates every compiled view-binding class through its own inflate under the app theme: the binding's bind finds
 * each view by id and casts it, so a layout that lacks a view, or holds one of another type, fails here. The bindings
 * whose layout the other package's version holds (overridden) are expected to fail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {
    /**
     * The packages whose folders are scanned for files ending in Binding.class; each one becomes a
     * folder path under the same classes root.
     */
    private val packages = listOf("org.velrebex.app.databinding", "org.velrebex.android.view.databinding")

    /**
     * Two versions of one layout: a binding of each package names it, with views that no one layout can hold. The
     * version whose users current code needs holds the name; the other binding compiles but cannot bind it, so its
     * inflate must fail. Each with its reason (a binding that includes an overridden one fails with it).
     */
    private val overridden = mapOf(
        "org.velrebex.android.view.databinding.AchievementsActivityBinding" to
            "app's holds achievements_activity (achievementsContentView: ContentStateView, not ContentStateView2)",
        "org.velrebex.android.view.databinding.ActivityChallengeBinding" to
            "app's holds activity_challenge (no contentLayout)",
        "org.velrebex.android.view.databinding.ActivityOffSessionSubscriptionBinding" to
            "app's holds activity_off_session_subscription (the charge's views once, in its content layout_off_session)",
        "org.velrebex.android.view.databinding.ActivityOnboardingBinding" to
            "app's holds activity_onboarding (root: ConstraintLayout, not ContentStateView)",
        "org.velrebex.android.view.databinding.CampaignCardBinding" to
            "includes the view library's LayoutCampaignProgressBinding (below)",
        "org.velrebex.android.view.databinding.CampaignCardHorizontalContainerBinding" to
            "includes the view library's CampaignCardBinding",
        "org.velrebex.android.view.databinding.CampaignCardRvBinding" to
            "includes the view library's CampaignCardBinding",
        "org.velrebex.android.view.databinding.CampaignCardVerticalContainerBinding" to
            "includes the view library's CampaignCardBinding",
        "org.velrebex.android.view.databinding.CampaignCardVpBinding" to
            "includes the view library's CampaignCardBinding",
        "org.velrebex.android.view.databinding.CampaignHomeCardBinding" to
            "app's holds campaign_home_card (homeCardCampaignView: HomeCardCampaignView, not SlidingOverlayLayout)",
        "org.velrebex.android.view.databinding.CardCampaignBinding" to
            "includes the view library's LayoutCampaignProgressBinding",
        "org.velrebex.android.view.databinding.DialogEmailVerificationBinding" to
            "app's holds dialog_email_verification (root: CoordinatorLayout, not ContentStateView2)",
        "org.velrebex.android.view.databinding.FragmentChallengeThankyouBinding" to
            "app's holds fragment_challenge_thankyou (root: LinearLayout, not ContentStateView)",
        "org.velrebex.android.view.databinding.FragmentChooseCampaignBinding" to
            "app's holds fragment_choose_campaign (root: CoordinatorLayout, not ContentStateView)",
        "org.velrebex.android.view.databinding.FragmentCurrentPaymentMethodCheckoutBinding" to
            "app's holds fragment_current_payment_method_checkout (paymentMethodChange: TranslationTextView, not ImageView)",
        "org.velrebex.android.view.databinding.FragmentEmailVerifyBinding" to
            "app's holds fragment_email_verify (root: CoordinatorLayout, not FrameLayout; no otpLayout)",
        "org.velrebex.android.view.databinding.FragmentGiftDetailsBinding" to
            "app's holds fragment_gift_details (root: CoordinatorLayout, not ContentStateView)",
        "org.velrebex.android.view.databinding.FragmentGiftSummaryBinding" to
            "app's holds fragment_gift_summary (root: CoordinatorLayout, not LinearLayout)",
        "org.velrebex.android.view.databinding.FragmentGiftThankYouBinding" to
            "app's holds fragment_gift_thank_you (root: ConstraintLayout, not FrameLayout)",
        "org.velrebex.android.view.databinding.FragmentLocalisationBinding" to
            "app's holds fragment_localisation (root: ConstraintLayout, not ContentStateView)",
        "org.velrebex.android.view.databinding.FragmentProfileBinding" to
            "app's holds fragment_profile (root: CoordinatorLayout, not ContentStateView)",
        "org.velrebex.android.view.databinding.FragmentTaxRecieptBinding" to
            "app's holds fragment_tax_reciept (root: LinearLayout, not ContentStateView)",
        "org.velrebex.android.view.databinding.GiftHomecardBinding" to
            "app's holds gift_homecard (homeCardGiftView: HomeCardGiftView, not SlidingOverlayLayout)",
        "org.velrebex.android.view.databinding.LayoutCampaignContributionBinding" to
            "app's holds layout_campaign_contribution (root: ConstraintLayout, not FrameLayout)",
        "org.velrebex.android.view.databinding.LayoutCampaignProgressBinding" to
            "includes the view library's LayoutCampaignContributionBinding",
        "org.velrebex.android.view.databinding.LayoutContentBinding" to
            "app's holds layout_content (root: NestedScrollView, not ScrollView; activity_content holds this form as its contentLayout)",
        "org.velrebex.android.view.databinding.LayoutDashboardCampaignBinding" to
            "app's holds layout_dashboard_campaign (root: ConstraintLayout, not FrameLayout)",
        "org.velrebex.android.view.databinding.LayoutNoSubscriptionBinding" to
            "app's holds layout_no_subscription (root: ConstraintLayout, not FrameLayout)",
        "org.velrebex.android.view.databinding.LayoutOffSessionBinding" to
            "app's holds layout_off_session (root: ConstraintLayout, not FrameLayout)",
        "org.velrebex.android.view.databinding.LayoutProfileSubscriptionManagementBinding" to
            "includes the view library's LayoutNoSubscriptionBinding",
        "org.velrebex.android.view.databinding.LayoutSnackableImageBinding" to
            "app's holds layout_snackable_image (root: ConstraintLayout, not LinearLayout)",
        "org.velrebex.android.view.databinding.LayoutSnackableQuoteBinding" to
            "app's holds layout_snackable_quote (root: LinearLayout, not ConstraintLayout)",
        "org.velrebex.android.view.databinding.LayoutSubscriptionManagementPaymentBinding" to
            "app's holds layout_subscription_management_payment (paymentTypeContainer: LinearLayoutCompat, not LinearLayout)",
        "org.velrebex.android.view.databinding.LayoutTableManagementAmountBinding" to
            "app's holds layout_table_management_amount (root: ConstraintLayout, not LinearLayout)",
        "org.velrebex.android.view.databinding.OverviewHomecardBinding" to
            "app's holds overview_homecard (overviewView: OverviewView, not SlidingOverlayLayout)",
        "org.velrebex.android.view.databinding.ZakatHomecardBinding" to
            "app's holds zakat_homecard (homeCardZakatView: HomeCardZakatView, not SlidingOverlayLayout)",
        "org.velrebex.app.databinding.ActivityFriendsBinding" to
            "its fragment container names FriendsFragment, which only a FragmentActivity inflates",
        "org.velrebex.app.databinding.FragmentChallengeCheckoutBinding" to
            "the view library's holds fragment_challenge_checkout (checkoutContentView: ContentStateView2, not ContentStateView)",
        "org.velrebex.app.databinding.LayoutCampaignPickerBinding" to
            "the view library's holds layout_campaign_picker (root: ConstraintLayout, not NestedScrollView)",
        "org.velrebex.app.databinding.LayoutCreateChallengeBinding" to
            "the view library's holds layout_create_challenge (root: LinearLayout, not NestedScrollView)",
        "org.velrebex.app.databinding.LayoutDashboardContentBinding" to
            "the view library's holds layout_dashboard_content (root: RecyclerView, not FrameLayout)",
        "org.velrebex.app.databinding.LayoutImpactBinding" to
            "includes the app's LayoutImpactHeaderBinding",
        "org.velrebex.app.databinding.LayoutImpactHeaderBinding" to
            "the view library's holds layout_impact_header (root: LinearLayout, not ConstraintLayout)",
    )

    /** The binding classes in the classes folder that holds ActivityDeleteAccountBinding. */
    private fun compiledBindings(): List<String> {
        // The resource path of one binding that must exist,
        // org/velrebex/app/databinding/ActivityDeleteAccountBinding.class; finding this file on
        // disk locates the classes root.
        val known = ActivityDeleteAccountBinding::class.java.name.replace('.', '/') + ".class"
        // Removing the class's own relative path from its file path leaves the classes root
        // folder; this only works when the class is loaded from a folder on disk, not from an
        // archive.
        val classes = File(javaClass.classLoader!!.getResource(known).toURI()).path.removeSuffix(known)
        // For each package, this lists its folder's entries, or none if the folder is missing,
        // through orEmpty. It keeps the Binding.class files and rebuilds their fully qualified
        // names. Sorting gives the failure report a stable order.
        return packages.flatMap { pkg ->
            File(classes, pkg.replace('.', '/')).list().orEmpty()
                .filter { it.endsWith("Binding.class") }
                .map { "$pkg.${it.removeSuffix(".class")}" }
        }.sorted()
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        // The inflater works under R.style.AppTheme, so theme attributes that the layouts refer to
        // resolve during inflation.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val names = compiledBindings()
        // Catches a scan that found nothing, for example from a wrong classes root; otherwise
        // every later check would pass with nothing tested.
        assertTrue("no binding classes found", "org.velrebex.app.databinding.ActivityDeleteAccountBinding" in names)

        // mapNotNull keeps only the lines that report an error; a binding that behaves as expected
        // maps to null.
        val failures = names.mapNotNull { name ->
            val type = javaClass.classLoader!!.loadClass(name)
            // Each binding gets a fresh parent, so views added by one merge inflation never pile
            // up into the next binding's check.
            val parent = FrameLayout(context)
            // runCatching turns any throw, including the assertion errors inside, into the
            // exception that is inspected after the block.
            runCatching {
                // The three-argument inflate(inflater, parent, attachToParent) is generated only
                // for layouts with a real root view; merge layouts get the two-argument form used
                // below.
                val attaching = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                if (attaching != null) {
                    // The method is static, so the receiver is null. Passing false keeps the root
                    // out of parent, which the next line checks. A throw inside bind arrives
                    // wrapped in InvocationTargetException.
                    val binding = attaching.invoke(null, inflater, parent, false) as ViewBinding
                    assertEquals("$name: root left unattached", null, binding.root.parent)
                } else {
                    // a <merge> layout: inflate(inflater, parent) adds its views to the parent
                    val merging = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    val binding = merging.invoke(null, inflater, parent) as ViewBinding
                    // A merge layout has no root view of its own, so its binding's root must be
                    // the very parent passed in.
                    assertTrue("$name: merge root is not the parent", binding.root === parent as View)
                }
            }.exceptionOrNull().let { e ->
                val cause = e?.let { generateSequence(it) { c -> c.cause }.last() }
                when {
                    // The cause chain above is walked to its last link, which skips the reflection
                    // wrapper and reaches the real error, such as the exception bind throws for a
                    // missing view or a ClassCastException for a wrong view type. An overridden
                    // binding yields no line when it throws, and a failure line when it inflates
                    // cleanly, so the map cannot keep stale entries.
                    name in overridden -> if (cause == null) "$name: inflates now, take it off the overridden list" else null
                    // Any other binding that threw is reported with its innermost cause's class
                    // name and message.
                    cause != null -> "$name: ${cause.javaClass.simpleName}: ${cause.message}"
                    else -> null
                }
            }
        }
        // The set difference names every key of overridden that has no compiled class behind it.
        assertTrue("overridden bindings not compiled: ${overridden.keys - names}", names.containsAll(overridden.keys))
        // A single assertion covers all failures; its message starts with a count, such as "2 of
        // 120 bindings fail", followed by one line per binding.
        assertTrue("${failures.size} of ${names.size} bindings fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
