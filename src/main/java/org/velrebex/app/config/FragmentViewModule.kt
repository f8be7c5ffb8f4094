package org.velrebex.app.config

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import kotlin.coroutines.CoroutineContext

import org.velrebex.app.amountselection.BasketAmountFragment
import org.velrebex.app.amountselection.BasketView
// (p20) import org.velrebex.app.challenge.checkout.ChallengeCheckoutFragment
// (p20) import org.velrebex.app.challenge.checkout.ChallengeCheckoutView
// (p20) import org.velrebex.app.community2.featured.CommunityFeaturedView
// (p20) import org.velrebex.app.community2.personal.CommunityPersonalView
// (p17) import org.velrebex.app.dashboard.DashboardFragment
// (p17) import org.velrebex.app.dashboard.DashboardView
// (p18) import org.velrebex.app.donations.checkout.DonationCheckoutFragment
// (p18) import org.velrebex.app.donations.checkout.DonationCheckoutView
import org.velrebex.app.donations.faq.FaqBottomSheetFragment
import org.velrebex.app.donations.faq.FaqView
// (p20) import org.velrebex.app.friends.FriendsView
// (p17) import org.velrebex.app.giftgiving.picker.choosecampaign.ChooseCampaignFragment
// (p17) import org.velrebex.app.giftgiving.picker.choosecampaign.ChooseCampaignView
// (p17) import org.velrebex.app.giftgiving.picker.giftSummary.GiftSummaryView
// (p17) import org.velrebex.app.giftgiving.picker.giftdetails.GiftDetailsFragment
// (p17) import org.velrebex.app.giftgiving.picker.giftdetails.GiftDetailsView
// (p19) import org.velrebex.app.impact.TableImpactFragment
// (p19) import org.velrebex.app.impact.TableImpactView
// (p17) import org.velrebex.app.main.home.HomeFragment
// (p17) import org.velrebex.app.main.home.HomeView
import org.velrebex.app.payments.addmethod.PaymentMethodBottomSheetFragment
import org.velrebex.app.payments.addmethod.PaymentMethodView
import org.velrebex.app.payments.addmethod.creditcard.CardInputFragment
import org.velrebex.app.payments.addmethod.creditcard.CreditCardView
import org.velrebex.app.payments.addmethod.typepicker.PaymentTypePickerFragment
import org.velrebex.app.payments.addmethod.typepicker.PaymentTypeView
import org.velrebex.app.payments.currentmethod.CurrentPaymentMethodFragment
import org.velrebex.app.payments.currentmethod.CurrentPaymentMethodView
// (p21) import org.velrebex.app.profile.UserProfileFragment
// (p21) import org.velrebex.app.profile.UserProfileView
// (p22) import org.velrebex.app.settings.dropdown.DropDownSettingFragment
// (p22) import org.velrebex.app.settings.dropdown.DropDownSettingView
// (p22) import org.velrebex.app.settings.edit.ProfileEditFragment
// (p22) import org.velrebex.app.settings.edit.ProfileEditView
// (p22) import org.velrebex.app.settings.edit.emailconfirmation.EmailConfirmationFragment
// (p22) import org.velrebex.app.settings.edit.emailconfirmation.EmailConfirmationView
// (p22) import org.velrebex.app.settings.edit.verification.EmailVerificationDialog
// (p22) import org.velrebex.app.settings.edit.verification.EmailVerificationDialogView
// (p22) import org.velrebex.app.settings.locale.LocaleFragment
// (p22) import org.velrebex.app.settings.locale.LocaleView
// (p22) import org.velrebex.app.settings.paymentInfo.PaymentInfoFragment
// (p22) import org.velrebex.app.settings.paymentInfo.PaymentInfoView
// (p22) import org.velrebex.app.settings.pushnotifications.PushNotificationFragment
// (p22) import org.velrebex.app.settings.pushnotifications.PushNotificationView
// (p22) import org.velrebex.app.settings.reminders.ReminderFragment
// (p22) import org.velrebex.app.settings.reminders.ReminderView
// (p22) import org.velrebex.app.settings.support.CustomerSupportFragment
// (p22) import org.velrebex.app.settings.support.CustomerSupportView
// (p19) import org.velrebex.app.table.TableFragment
// (p19) import org.velrebex.app.table.TableView
// (p19) import org.velrebex.app.table.onboarding.TableOnboardingFragment
// (p19) import org.velrebex.app.table.onboarding.TableOnboardingView
// (p18) import org.velrebex.app.thankyou.ThankYouFragment
// (p18) import org.velrebex.app.thankyou.ThankYouView
// (p21) import org.velrebex.app.transactionHistoryDetail.tax.TaxReceiptView
// (p22) import org.velrebex.app.usi.emailverification.EmailVerificationFragment
// (p22) import org.velrebex.app.usi.emailverification.EmailVerificationView
// (p22) import org.velrebex.app.usi.signin.SignInFragment
// (p22) import org.velrebex.app.usi.signin.SignInView
// (p18) import org.velrebex.app.variable.VariableAmountFragment
// (p18) import org.velrebex.app.variable.VariableAmountView

/**
 * Each provider narrows the Fragment it is given to the view type its screen needs. The cast is
 * only checked at runtime: passing any other fragment throws ClassCastException, so each function
 * must only be used for the fragment it names. Most targets are concrete fragment classes, so a
 * different fragment that implements the same view interface still fails the cast.
 */
@Module
@InstallIn(FragmentComponent::class)
object FragmentViewModule {
    /**
     * Uses the fragment's own lifecycleScope, so coroutines started in this context run on the
     * main dispatcher. They are cancelled once the fragment's lifecycle reaches DESTROYED, not
     * when only its view is torn down, so work here can outlive the fragment's view.
     */
    @Provides
    @FragmentContext
    fun coroutineContext(fragment: Fragment): CoroutineContext = fragment.lifecycleScope.coroutineContext

    @Provides
    fun faq(fragment: Fragment): FaqView = fragment as FaqBottomSheetFragment

    // (p18) @Provides
    // (p18) fun checkout(fragment: Fragment): DonationCheckoutView = fragment as DonationCheckoutFragment

    // (p18) @Provides
    // (p18) fun variableAmount(fragment: Fragment): VariableAmountView = fragment as VariableAmountFragment

    @Provides
    fun paymentMethodBottomSheet(fragment: Fragment): PaymentMethodView = fragment as PaymentMethodBottomSheetFragment

    @Provides
    fun cardInput(fragment: Fragment): CreditCardView = fragment as CardInputFragment

    @Provides
    fun currentPaymentMethod(fragment: Fragment): CurrentPaymentMethodView = fragment as CurrentPaymentMethodFragment

    @Provides
    fun paymentType(fragment: Fragment): PaymentTypeView = fragment as PaymentTypePickerFragment

    // (p22) @Provides
    // (p22) fun pushNotification(fragment: Fragment): PushNotificationView = fragment as PushNotificationFragment

    // (p22) @Provides
    // (p22) fun reminder(fragment: Fragment): ReminderView = fragment as ReminderFragment

    // (p22) @Provides
    // (p22) fun dropDown(fragment: Fragment): DropDownSettingView = fragment as DropDownSettingFragment

    // (p22) @Provides
    // (p22) fun paymentInfo(fragment: Fragment): PaymentInfoView = fragment as PaymentInfoFragment

    // (p22) @Provides
    // (p22) fun customerSupport(fragment: Fragment): CustomerSupportView = fragment as CustomerSupportFragment

    // (p22) @Provides
    // (p22) fun locale(fragment: Fragment): LocaleView = fragment as LocaleFragment

    @Provides
    fun baskets(fragment: Fragment): BasketView = fragment as BasketAmountFragment

    // (p17) /**
    // (p17)  * Unlike its neighbours, this casts to the view interface itself, so any fragment implementing
    // (p17)  * GiftSummaryView is accepted and the concrete class is not pinned.
    // (p17)  */
    // (p17) @Provides
    // (p17) fun giftSummary(fragment: Fragment): GiftSummaryView = fragment as GiftSummaryView

    // (p17) @Provides
    // (p17) fun giftDetails(fragment: Fragment): GiftDetailsView = fragment as GiftDetailsFragment

    // (p17) @Provides
    // (p17) fun chooseCampaign(fragment: Fragment): ChooseCampaignView = fragment as ChooseCampaignFragment

    // (p17) @Provides
    // (p17) fun provideHomeView(fragment: Fragment): HomeView = fragment as HomeFragment

    // (p22) @Provides
    // (p22) fun bindProfileEditView(fragment: Fragment): ProfileEditView = fragment as ProfileEditFragment

    // (p19) @Provides
    // (p19) fun provideTableView(fragment: Fragment): TableView = fragment as TableFragment

    // (p19) @Provides
    // (p19) fun provideTableOnboarding(fragment: Fragment): TableOnboardingView = fragment as TableOnboardingFragment

    // (p19) @Provides
    // (p19) fun provideTableImpact(fragment: Fragment): TableImpactView = fragment as TableImpactFragment

    // (p22) @Provides
    // (p22) fun provideEmailConfirmation(fragment: Fragment): EmailConfirmationView = fragment as EmailConfirmationFragment

    // (p22) @Provides
    // (p22) fun provideEmailVerification(fragment: Fragment): EmailVerificationView = fragment as EmailVerificationFragment

    // (p22) @Provides
    // (p22) fun provideEmailVerificationDialog(fragment: Fragment): EmailVerificationDialogView =
    // (p22)         fragment as EmailVerificationDialog

    // (p20) /**
    // (p20)  * Interface cast as with giftSummary: whichever fragment implements CommunityFeaturedView
    // (p20)  * passes.
    // (p20)  */
    // (p20) @Provides
    // (p20) fun communityFeatured(fragment: Fragment): CommunityFeaturedView = fragment as CommunityFeaturedView

    // (p20) /**
    // (p20)  * Interface cast: any fragment implementing CommunityPersonalView passes.
    // (p20)  */
    // (p20) @Provides
    // (p20) fun communityMe(fragment: Fragment): CommunityPersonalView = fragment as CommunityPersonalView

    // (p22) @Provides
    // (p22) fun signInView(fragment: Fragment): SignInView = fragment as SignInFragment

    // (p21) /**
    // (p21)  * Interface cast: any fragment implementing TaxReceiptView passes.
    // (p21)  */
    // (p21) @Provides
    // (p21) fun taxReceiptView(fragment: Fragment): TaxReceiptView = fragment as TaxReceiptView

    // (p21) @Provides
    // (p21) fun provideProfileView(fragment: Fragment): UserProfileView = fragment as UserProfileFragment

    // (p20) /**
    // (p20)  * Interface cast: any fragment implementing FriendsView passes.
    // (p20)  */
    // (p20) @Provides
    // (p20) fun provideFriendsView(fragment: Fragment): FriendsView = fragment as FriendsView

    // (p20) @Provides
    // (p20) fun challengeCheckout(fragment: Fragment): ChallengeCheckoutView = fragment as ChallengeCheckoutFragment

    // (p18) @Provides
    // (p18) fun thankYouView(fragment: Fragment): ThankYouView = fragment as ThankYouFragment

    // (p17) @Provides
    // (p17) fun dashboard(fragment: Fragment): DashboardView = fragment as DashboardFragment
}
