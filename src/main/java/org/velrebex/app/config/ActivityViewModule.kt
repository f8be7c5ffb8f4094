/*
 * Hilt calls these providers in the activity component, where the current Activity is bound. Each
 * one turns that Activity into a type that a presenter or collaborator asks for. Most are plain
 * casts, so a type injected into an activity of another class fails with ClassCastException when
 * the dependent is built, not at compile time. Two providers instead hand a presenter out as a
 * listener interface, and that listener is whatever presenter instance Hilt supplies. No provider
 * here is scoped, so each injection calls it again; every call returns the same activity object.
 */
package org.velrebex.app.config

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import kotlin.coroutines.CoroutineContext
import org.velrebex.app.campaign.CampaignActivity
import org.velrebex.app.campaign.details.CampaignView
import org.velrebex.app.campaign.tag.TagActivity
import org.velrebex.app.campaign.tag.TagView
import org.velrebex.app.ramadan.RamadanActivity
import org.velrebex.app.ramadan.RamadanView
import org.velrebex.app.finances.FinancesActivity
import org.velrebex.app.finances.FinancesView
import org.velrebex.app.impact.reel.ImpactReelActivity
import org.velrebex.app.impact.reel.ImpactReelView
import org.velrebex.app.achievements.AchievementsActivity
import org.velrebex.app.achievements.AchievementsView
import org.velrebex.app.challenge.ChallengeActivity
import org.velrebex.app.challenge.ChallengeView
import org.velrebex.app.challenge.create.CreateChallengeActivity
import org.velrebex.app.challenge.create.CreateChallengeView
import org.velrebex.app.impact.beneficiery.BeneficiaryStoryActivity
import org.velrebex.app.impact.beneficiery.BeneficiaryStoryView
import org.velrebex.app.impact.countrybrief.CountryBriefActivity
import org.velrebex.app.impact.countrybrief.CountryBriefView
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.donations.DonationSelectionView
import org.velrebex.app.content.ContentActivity
import org.velrebex.app.content.ContentView
import org.velrebex.app.offsessionsubscription.OffSessionSubscriptionActivity
import org.velrebex.app.offsessionsubscription.OffSessionSubscriptionView
import org.velrebex.app.connectdonations.ConnectDonationsView
import org.velrebex.app.main.MainActivity
import org.velrebex.app.main.MainClickListener
import org.velrebex.app.main.MainPresenter
import org.velrebex.app.main.MainView
import org.velrebex.app.main.badge.BadgeView
import org.velrebex.app.splash.SplashActivity
import org.velrebex.app.splash.SplashView
import org.velrebex.app.payments.PaymentActivity
import org.velrebex.app.profile.achievement.AchievementDetailsActivity
import org.velrebex.app.profile.achievement.AchievementDetailsView
import org.velrebex.app.profile.friend.FriendProfileActivity
import org.velrebex.app.profile.friend.FriendProfileView
import org.velrebex.app.profile.partner.PartnerProfileActivity
import org.velrebex.app.profile.partner.PartnerProfileView
import org.velrebex.app.settings.SettingsActivity
import org.velrebex.app.subscription.SubscriptionSelectionActivity
import org.velrebex.app.subscription.SubscriptionSelectionView
import org.velrebex.app.tablemanagement.TableManagementActivity
import org.velrebex.app.tablemanagement.TableManagementView
import org.velrebex.app.settings.SettingsCoordinator
import org.velrebex.app.settings.SettingsView
import org.velrebex.app.transactionHistory.TaxReceiptStatusListener
import org.velrebex.app.transactionHistory.TransactionHistoryPresenter
import org.velrebex.app.transactionHistory.TransactionHistoryView
import org.velrebex.app.transactionHistoryDetail.TransactionHistoryActivity
import org.velrebex.app.usi.USIActivity
import org.velrebex.app.usi.USIView

/**
 * Activity-scoped bindings: the activity's coroutine context for its presenters, and the activity
 * under the types that its collaborators ask for. Each screen adds the cast of the activity to its
 * own view interface here (their generated factories, ActivityViewModule_*Factory, name them); a
 * cast is only checked at run time, so each is used by the activity it names.
 */
@Module
@InstallIn(ActivityComponent::class)
object ActivityViewModule {

    /**
     * The activity's lifecycleScope context: presenters' coroutines run on the main dispatcher and
     * are cancelled when the activity is destroyed.
     */
    @Provides
    @ActivityContext
    fun coroutineContext(activity: Activity): CoroutineContext =
        (activity as LifecycleOwner).lifecycleScope.coroutineContext

    /**
     * Each activity that has this injected must extend the app's BaseActivity.
     */
    @Provides
    fun baseActivity(activity: Activity): BaseActivity = activity as BaseActivity

    /**
     * Only PaymentActivity subclasses can satisfy this.
     */
    @Provides
    fun paymentActivity(activity: Activity): PaymentActivity = activity as PaymentActivity

    /**
     * This is the AndroidX support manager, not the framework one, so the activity must be a
     * FragmentActivity.
     */
    @Provides
    fun fragmentManager(activity: Activity): FragmentManager =
        (activity as FragmentActivity).supportFragmentManager

    /**
     * Only CampaignActivity implements this view here. Any other activity that asks for it fails
     * the cast.
     */
    @Provides
    fun campaignView(activity: Activity): CampaignView = activity as CampaignActivity

    @Provides
    fun financesView(activity: Activity): FinancesView = activity as FinancesActivity

    @Provides
    fun impactReelView(activity: Activity): ImpactReelView = activity as ImpactReelActivity

    @Provides
    fun achievementsView(activity: Activity): AchievementsView = activity as AchievementsActivity

    @Provides
    fun achievementsDetailsView(activity: Activity): AchievementDetailsView = activity as AchievementDetailsActivity

    /**
     * The history view is taken from TransactionHistoryActivity, whose class lives in the
     * transactionHistoryDetail package.
     */
    @Provides
    fun transactionHistoryView(activity: Activity): TransactionHistoryView = activity as TransactionHistoryActivity

    /**
     * The history screen's presenter (one per activity) hears when its tax receipt form has sent
     * the receipt.
     */
    @Provides
    fun taxReceiptStatusListener(presenter: TransactionHistoryPresenter): TaxReceiptStatusListener = presenter

    /**
     * Casts to BeneficiaryStoryActivity.
     */
    @Provides
    fun beneficiaryStoryView(activity: Activity): BeneficiaryStoryView = activity as BeneficiaryStoryActivity

    /**
     * Casts to CountryBriefActivity, like the other view providers.
     */
    @Provides
    fun bindCountryBriefView(activity: Activity): CountryBriefView = activity as CountryBriefActivity

    @Provides
    fun usiView(activity: Activity): USIView = activity as USIActivity

    /**
     * SettingsActivity backs both this view and the coordinator below, so the settings presenter
     * and its pages reach the same activity.
     */
    @Provides
    fun settingsView(activity: Activity): SettingsView = activity as SettingsActivity

    /** The settings pages ask the hub to show its loading: the activity hands that to its presenter. */
    @Provides
    fun settingsCoordinator(activity: Activity): SettingsCoordinator = activity as SettingsActivity

    @Provides
    fun donationSelectionView(activity: Activity): DonationSelectionView = activity as DonationSelectionActivity

    /**
     * Casts to ChallengeActivity.
     */
    @Provides
    fun challengeView(activity: Activity): ChallengeView = activity as ChallengeActivity

    /**
     * Resolves the CreateChallengeView that CreateChallengePresenter calls into; see
     * CreateChallengeActivity.
     */
    @Provides
    fun createChallengeView(activity: Activity): CreateChallengeView = activity as CreateChallengeActivity

    @Provides
    fun friendProfileView(activity: Activity): FriendProfileView = activity as FriendProfileActivity

    @Provides
    fun partnerProfileView(activity: Activity): PartnerProfileView = activity as PartnerProfileActivity

    @Provides
    fun contentView(activity: Activity): ContentView = activity as ContentActivity

    /**
     * Casts to SubscriptionSelectionActivity.
     */
    @Provides
    fun subscriptionSelectionView(activity: Activity): SubscriptionSelectionView = activity as SubscriptionSelectionActivity

    @Provides
    fun tableManagementView(activity: Activity): TableManagementView = activity as TableManagementActivity

    /**
     * Casts to OffSessionSubscriptionActivity.
     */
    @Provides
    fun offSessionSubscriptionView(activity: Activity): OffSessionSubscriptionView =
        activity as OffSessionSubscriptionActivity

    @Provides
    fun tagView(activity: Activity): TagView = activity as TagActivity

    @Provides
    fun ramadanView(activity: Activity): RamadanView = activity as RamadanActivity

    /**
     * Casts to SplashActivity.
     */
    @Provides
    fun splashView(activity: Activity): SplashView = activity as SplashActivity

    /**
     * MainActivity is cast to three views (this one, BadgeView and ConnectDonationsView), so the
     * main screen's presenters all reach the same activity.
     */
    @Provides
    fun mainView(activity: Activity): MainView = activity as MainActivity

    /** The main screen's cards ask its presenter to change the tab. */
    @Provides
    fun mainClickListener(mainPresenter: MainPresenter): MainClickListener = mainPresenter

    /**
     * The badge view is the main activity itself.
     */
    @Provides
    fun badgeView(activity: Activity): BadgeView = activity as MainActivity

    /**
     * Connected-donation calls also land on MainActivity.
     */
    @Provides
    fun connectDonationsView(activity: Activity): ConnectDonationsView = activity as MainActivity
}
