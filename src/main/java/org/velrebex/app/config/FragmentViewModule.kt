/*
 * Lets presenters and other fragment-level objects depend on a screen's view interface instead of
 * its concrete fragment class. Hilt installs these providers in the FragmentComponent, where the
 * current Fragment is already bound. Each provider casts that one instance to the class or
 * interface that implements the requested view, so the value handed out is the fragment itself. A
 * binding runs only when something in that fragment's graph asks for it, so a fragment may request
 * only the view types it actually is. One extra provider hands out the fragment's lifecycle
 * coroutine context.
 */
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
import org.velrebex.app.donations.checkout.DonationCheckoutFragment
import org.velrebex.app.donations.checkout.DonationCheckoutView
import org.velrebex.app.challenge.checkout.ChallengeCheckoutFragment
import org.velrebex.app.challenge.checkout.ChallengeCheckoutView
import org.velrebex.app.community2.featured.CommunityFeaturedView
import org.velrebex.app.community2.personal.CommunityPersonalView
import org.velrebex.app.friends.FriendsView
import org.velrebex.app.dashboard.DashboardFragment
import org.velrebex.app.dashboard.DashboardView
import org.velrebex.app.donations.faq.FaqBottomSheetFragment
import org.velrebex.app.donations.faq.FaqView
import org.velrebex.app.main.home.HomeFragment
import org.velrebex.app.main.home.HomeView
import org.velrebex.app.payments.addmethod.PaymentMethodBottomSheetFragment
import org.velrebex.app.subscription.debug.SubscriptionDebugFragment
import org.velrebex.app.subscription.debug.SubscriptionDebugView
import org.velrebex.app.subscription.upsell.UpsellCheckoutFragment
import org.velrebex.app.subscription.upsell.UpsellView
import org.velrebex.app.subscriptionmanagement.SubscriptionManagementFragment
import org.velrebex.app.subscriptionmanagement.SubscriptionManagementView
import org.velrebex.app.subscriptionmanagement.subscriptionfailure.SubscriptionFailureIndicatorFragment
import org.velrebex.app.subscriptionmanagement.subscriptionfailure.SubscriptionFailureIndicatorView
import org.velrebex.app.payments.addmethod.PaymentMethodView
import org.velrebex.app.payments.addmethod.creditcard.CardInputFragment
import org.velrebex.app.payments.addmethod.creditcard.CreditCardView
import org.velrebex.app.payments.addmethod.typepicker.PaymentTypePickerFragment
import org.velrebex.app.payments.addmethod.typepicker.PaymentTypeView
import org.velrebex.app.payments.currentmethod.CurrentPaymentMethodFragment
import org.velrebex.app.payments.currentmethod.CurrentPaymentMethodView
import org.velrebex.app.newprofile.ProfileFragment
import org.velrebex.app.newprofile.ProfileView
import org.velrebex.app.newprofile.impact.ProfileImpactFragment
import org.velrebex.app.newprofile.impact.ProfileImpactView
import org.velrebex.app.profile.UserProfileFragment
import org.velrebex.app.profile.UserProfileView
import org.velrebex.app.thankyou.ThankYouFragment
import org.velrebex.app.thankyou.ThankYouView
import org.velrebex.app.variable.VariableAmountFragment
import org.velrebex.app.variable.VariableAmountView
import org.velrebex.app.settings.deleteaccount.DeleteAccountFragment
import org.velrebex.app.settings.deleteaccount.DeleteAccountView
import org.velrebex.app.settings.deleteaccount.survey.DeleteAccountSurveyFragment
import org.velrebex.app.settings.deleteaccount.survey.DeleteAccountSurveyView
import org.velrebex.app.settings.dropdown.DropDownSettingFragment
import org.velrebex.app.settings.dropdown.DropDownSettingView
import org.velrebex.app.settings.edit.ProfileEditFragment
import org.velrebex.app.settings.edit.ProfileEditView
import org.velrebex.app.settings.edit.emailconfirmation.EmailConfirmationFragment
import org.velrebex.app.settings.edit.emailconfirmation.EmailConfirmationView
import org.velrebex.app.settings.edit.verification.EmailVerificationDialog
import org.velrebex.app.settings.edit.verification.EmailVerificationDialogView
import org.velrebex.app.settings.locale.LocaleFragment
import org.velrebex.app.settings.locale.LocaleView
import org.velrebex.app.settings.paymentInfo.PaymentInfoFragment
import org.velrebex.app.settings.paymentInfo.PaymentInfoView
import org.velrebex.app.settings.pushnotifications.PushNotificationFragment
import org.velrebex.app.settings.pushnotifications.PushNotificationView
import org.velrebex.app.settings.reminders.ReminderFragment
import org.velrebex.app.settings.reminders.ReminderView
import org.velrebex.app.settings.support.CustomerSupportFragment
import org.velrebex.app.settings.support.CustomerSupportView
import org.velrebex.app.transactionHistoryDetail.tax.TaxReceiptView
import org.velrebex.app.usi.emailverification.EmailVerificationFragment
import org.velrebex.app.usi.emailverification.EmailVerificationView
import org.velrebex.app.usi.signin.SignInFragment
import org.velrebex.app.usi.signin.SignInView
import org.velrebex.app.giftgiving.picker.choosecampaign.ChooseCampaignFragment
import org.velrebex.app.giftgiving.picker.choosecampaign.ChooseCampaignView
import org.velrebex.app.giftgiving.picker.giftSummary.GiftSummaryView
import org.velrebex.app.giftgiving.picker.giftdetails.GiftDetailsFragment
import org.velrebex.app.giftgiving.picker.giftdetails.GiftDetailsView
import org.velrebex.app.impact.TableImpactFragment
import org.velrebex.app.impact.TableImpactView
import org.velrebex.app.table.TableFragment
import org.velrebex.app.table.TableView
import org.velrebex.app.table.onboarding.TableOnboardingFragment
import org.velrebex.app.table.onboarding.TableOnboardingView

/**
 * Declared as an object, so Dagger calls the providers without creating a module instance. None of
 * the providers is scoped, so every injection point calls its provider again; because each one
 * only casts, the same fragment comes back each time.
 */
@Module
@InstallIn(FragmentComponent::class)
object FragmentViewModule {
    /**
     * Exposes the context of the fragment's lifecycleScope, which carries a SupervisorJob and
     * Dispatchers.Main.immediate. A presenter using it as its coroutineContext has all its
     * coroutines cancelled when the fragment's lifecycle reaches DESTROYED, not when only its view
     * is torn down.
     */
    @Provides
    @FragmentContext
    fun coroutineContext(fragment: Fragment): CoroutineContext = fragment.lifecycleScope.coroutineContext

    /**
     * Precondition shared by every provider below: the Fragment bound in this component must be an
     * instance of the cast target, or the cast throws ClassCastException during injection. For
     * example, a HomeFragment whose graph asked for FaqView would fail here.
     */
    @Provides
    fun faq(fragment: Fragment): FaqView = fragment as FaqBottomSheetFragment

    /**
     * DonationCheckoutView and the ChallengeCheckoutView binding further down are separate types
     * with separate fragment classes, so each checkout presenter receives only its own screen.
     */
    @Provides
    fun checkout(fragment: Fragment): DonationCheckoutView = fragment as DonationCheckoutFragment

    @Provides
    fun paymentMethodBottomSheet(fragment: Fragment): PaymentMethodView = fragment as PaymentMethodBottomSheetFragment

    @Provides
    fun cardInput(fragment: Fragment): CreditCardView = fragment as CardInputFragment

    @Provides
    fun currentPaymentMethod(fragment: Fragment): CurrentPaymentMethodView = fragment as CurrentPaymentMethodFragment

    @Provides
    fun paymentType(fragment: Fragment): PaymentTypeView = fragment as PaymentTypePickerFragment

    @Provides
    fun baskets(fragment: Fragment): BasketView = fragment as BasketAmountFragment

    /**
     * Casts to the view interface itself rather than to a concrete fragment, so any fragment that
     * implements GiftSummaryView satisfies this binding.
     */
    @Provides
    fun giftSummary(fragment: Fragment): GiftSummaryView = fragment as GiftSummaryView

    @Provides
    fun giftDetails(fragment: Fragment): GiftDetailsView = fragment as GiftDetailsFragment

    @Provides
    fun chooseCampaign(fragment: Fragment): ChooseCampaignView = fragment as ChooseCampaignFragment

    @Provides
    fun variableAmount(fragment: Fragment): VariableAmountView = fragment as VariableAmountFragment

    @Provides
    fun thankYouView(fragment: Fragment): ThankYouView = fragment as ThankYouFragment

    @Provides
    fun pushNotification(fragment: Fragment): PushNotificationView = fragment as PushNotificationFragment

    @Provides
    fun reminder(fragment: Fragment): ReminderView = fragment as ReminderFragment

    @Provides
    fun dropDown(fragment: Fragment): DropDownSettingView = fragment as DropDownSettingFragment

    @Provides
    fun paymentInfo(fragment: Fragment): PaymentInfoView = fragment as PaymentInfoFragment

    @Provides
    fun customerSupport(fragment: Fragment): CustomerSupportView = fragment as CustomerSupportFragment

    @Provides
    fun locale(fragment: Fragment): LocaleView = fragment as LocaleFragment

    @Provides
    fun provideHomeView(fragment: Fragment): HomeView = fragment as HomeFragment

    @Provides
    fun bindProfileEditView(fragment: Fragment): ProfileEditView = fragment as ProfileEditFragment

    @Provides
    fun provideEmailConfirmation(fragment: Fragment): EmailConfirmationView = fragment as EmailConfirmationFragment

    @Provides
    fun provideEmailVerification(fragment: Fragment): EmailVerificationView = fragment as EmailVerificationFragment

    @Provides
    fun provideEmailVerificationDialog(fragment: Fragment): EmailVerificationDialogView =
            fragment as EmailVerificationDialog

    @Provides
    fun signInView(fragment: Fragment): SignInView = fragment as SignInFragment

    /**
     * Like the gift summary binding, this casts straight to TaxReceiptView, so the binding does
     * not depend on which fragment class implements it.
     */
    @Provides
    fun taxReceiptView(fragment: Fragment): TaxReceiptView = fragment as TaxReceiptView

    @Provides
    fun provideProfileView(fragment: Fragment): UserProfileView = fragment as UserProfileFragment

    /**
     * No concrete fragment class is named for FriendsView, so whichever injected fragment
     * implements the interface is returned.
     */
    @Provides
    fun provideFriendsView(fragment: Fragment): FriendsView = fragment as FriendsView

    /**
     * UserProfileView and ProfileView are different types bound to different fragment classes, so
     * presenters from the two profile packages never receive each other's screen.
     */
    @Provides
    fun newProfileView(fragment: Fragment): ProfileView = fragment as ProfileFragment

    @Provides
    fun profileImpactView(fragment: Fragment): ProfileImpactView = fragment as ProfileImpactFragment

    @Provides
    fun deleteAccountView(fragment: Fragment): DeleteAccountView = fragment as DeleteAccountFragment

    @Provides
    fun deleteAccountSurveyView(fragment: Fragment): DeleteAccountSurveyView = fragment as DeleteAccountSurveyFragment

    /**
     * Both community views are cast to their own interface, so a single fragment that implements
     * both could satisfy the two bindings at once.
     */
    @Provides
    fun communityFeatured(fragment: Fragment): CommunityFeaturedView = fragment as CommunityFeaturedView

    @Provides
    fun communityMe(fragment: Fragment): CommunityPersonalView = fragment as CommunityPersonalView

    @Provides
    fun challengeCheckout(fragment: Fragment): ChallengeCheckoutView = fragment as ChallengeCheckoutFragment

    @Provides
    fun provideTableView(fragment: Fragment): TableView = fragment as TableFragment

    @Provides
    fun provideTableOnboarding(fragment: Fragment): TableOnboardingView = fragment as TableOnboardingFragment

    @Provides
    fun provideTableImpact(fragment: Fragment): TableImpactView = fragment as TableImpactFragment

    @Provides
    fun dashboard(fragment: Fragment): DashboardView = fragment as DashboardFragment

    /**
     * The debug screen's view is bound exactly like the other screens; nothing in this module
     * limits it to a build type.
     */
    @Provides
    fun subscriptionDebugView(fragment: Fragment): SubscriptionDebugView = fragment as SubscriptionDebugFragment

    /**
     * Provider names mix provide, bind and plain nouns, but Dagger matches bindings only on return
     * type plus qualifier. Two providers here returning the same view type would therefore be a
     * duplicate-binding compile error.
     */
    @Provides
    fun provideUpsell(fragment: Fragment): UpsellView = fragment as UpsellCheckoutFragment

    @Provides
    fun subscriptionManagementView(fragment: Fragment): SubscriptionManagementView = fragment as SubscriptionManagementFragment

    /**
     * This binding follows the same rule as the rest: the return type is what an injection site
     * asks for, and the class after "as" is what the fragment must be.
     */
    @Provides
    fun subscriptionFailureIndicatorView(fragment: Fragment): SubscriptionFailureIndicatorView =
        fragment as SubscriptionFailureIndicatorFragment
}
