/*
 * Declares the dependency-injection component tree for Hilt and Dagger, with one abstract class
 * per scope, each implementing the library component interface for that scope. Each class also
 * implements the builder entry point of the scope below it, and that is how control moves down the
 * tree. SingletonC hands out ActivityRetainedC and ServiceC builders, ActivityRetainedC hands out
 * ActivityC builders, ActivityC hands out FragmentC and ViewC builders, and FragmentC hands out
 * ViewWithFragmentC builders. The injector interfaces a class implements decide which app classes
 * can be injected at that level. The module interfaces at the end tie each nested Builder to its
 * library builder type.
 */
package org.velrebex.app;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$ViewComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager$ViewWithFragmentComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import org.velrebex.app.achievements.AchievementsActivity_GeneratedInjector;
import org.velrebex.app.amountselection.BasketAmountFragment_GeneratedInjector;
import org.velrebex.app.campaign.CampaignActivity_GeneratedInjector;
import org.velrebex.app.challenge.ChallengeActivity_GeneratedInjector;
import org.velrebex.app.challenge.checkout.ChallengeCheckoutFragment_GeneratedInjector;
import org.velrebex.app.challenge.create.CreateChallengeActivity_GeneratedInjector;
import org.velrebex.app.challenge.thankyou.ChallengeThankYouFragment_GeneratedInjector;
import org.velrebex.app.community2.featured.CommunityFeaturedFragment_GeneratedInjector;
import org.velrebex.app.community2.personal.CommunityPersonalFragment_GeneratedInjector;
import org.velrebex.app.content.ContentActivity_GeneratedInjector;
import org.velrebex.app.dashboard.DashboardFragment_GeneratedInjector;
import org.velrebex.app.debug.DebugActivity_GeneratedInjector;
import org.velrebex.app.donations.DonationSelectionActivity_GeneratedInjector;
import org.velrebex.app.donations.checkout.DonationCheckoutFragment_GeneratedInjector;
import org.velrebex.app.donations.faq.FaqBottomSheetFragment_GeneratedInjector;
import org.velrebex.app.finances.FinancesActivity_GeneratedInjector;
import org.velrebex.app.friends.FriendsActivity_GeneratedInjector;
import org.velrebex.app.friends.FriendsFragment_GeneratedInjector;
import org.velrebex.app.giftgiving.picker.GiftGivingActivity_GeneratedInjector;
import org.velrebex.app.giftgiving.picker.choosecampaign.ChooseCampaignFragment_GeneratedInjector;
import org.velrebex.app.giftgiving.picker.giftSummary.GiftSummaryFragment_GeneratedInjector;
import org.velrebex.app.giftgiving.picker.giftdetails.GiftDetailsFragment_GeneratedInjector;
import org.velrebex.app.impact.TableImpactFragment_GeneratedInjector;
import org.velrebex.app.impact.beneficiery.BeneficiaryStoryActivity_GeneratedInjector;
import org.velrebex.app.impact.countrybrief.CountryBriefActivity_GeneratedInjector;
import org.velrebex.app.impact.scopedetail.ScopeDetailActivity_GeneratedInjector;
import org.velrebex.app.main.MainActivity_GeneratedInjector;
import org.velrebex.app.main.home.HomeFragment_GeneratedInjector;
import org.velrebex.app.notifications.FCMService_GeneratedInjector;
import org.velrebex.app.notifications.NotificationDismissedReceiver_GeneratedInjector;
import org.velrebex.app.offsessionsubscription.OffSessionSubscriptionActivity_GeneratedInjector;
import org.velrebex.app.onboarding.OnboardingActivity_GeneratedInjector;
import org.velrebex.app.payments.addmethod.PaymentMethodBottomSheetFragment_GeneratedInjector;
import org.velrebex.app.payments.addmethod.creditcard.CardInputFragment_GeneratedInjector;
import org.velrebex.app.payments.addmethod.typepicker.PaymentTypePickerFragment_GeneratedInjector;
import org.velrebex.app.payments.currentmethod.CurrentPaymentMethodFragment_GeneratedInjector;
import org.velrebex.app.profile.UserProfileActivity_GeneratedInjector;
import org.velrebex.app.profile.UserProfileFragment_GeneratedInjector;
import org.velrebex.app.profile.achievement.AchievementDetailsActivity_GeneratedInjector;
import org.velrebex.app.profile.friend.FriendProfileActivity_GeneratedInjector;
import org.velrebex.app.profile.partner.PartnerProfileActivity_GeneratedInjector;
import org.velrebex.app.reminders.BootReceiver_GeneratedInjector;
import org.velrebex.app.settings.SettingsActivity_GeneratedInjector;
import org.velrebex.app.settings.dropdown.DropDownSettingFragment_GeneratedInjector;
import org.velrebex.app.settings.edit.ProfileEditFragment_GeneratedInjector;
import org.velrebex.app.settings.edit.emailconfirmation.EmailConfirmationFragment_GeneratedInjector;
import org.velrebex.app.settings.edit.verification.EmailVerificationDialog_GeneratedInjector;
import org.velrebex.app.settings.info.InfoFragment_GeneratedInjector;
import org.velrebex.app.settings.locale.LocaleFragment_GeneratedInjector;
import org.velrebex.app.settings.paymentInfo.PaymentInfoFragment_GeneratedInjector;
import org.velrebex.app.settings.pushnotifications.PushNotificationFragment_GeneratedInjector;
import org.velrebex.app.settings.reminders.ReminderFragment_GeneratedInjector;
import org.velrebex.app.settings.support.CustomerSupportFragment_GeneratedInjector;
import org.velrebex.app.splash.SplashActivity_GeneratedInjector;
import org.velrebex.app.subscription.SubscriptionSelectionActivity_GeneratedInjector;
import org.velrebex.app.table.TableFragment_GeneratedInjector;
import org.velrebex.app.table.onboarding.TableOnboardingFragment_GeneratedInjector;
import org.velrebex.app.tablemanagement.TableManagementActivity_GeneratedInjector;
import org.velrebex.app.thankyou.ThankYouFragment_GeneratedInjector;
import org.velrebex.app.transactionHistoryDetail.TransactionHistoryActivity_GeneratedInjector;
import org.velrebex.app.transactionHistoryDetail.tax.TaxReceiptFragment_GeneratedInjector;
import org.velrebex.app.usi.USIActivity_GeneratedInjector;
import org.velrebex.app.usi.emailverification.EmailVerificationFragment_GeneratedInjector;
import org.velrebex.app.usi.signin.SignInFragment_GeneratedInjector;
import org.velrebex.app.variable.VariableAmountFragment_GeneratedInjector;
import org.velrebex.core.config.GlideEntryPoint;

public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; it exists only to group the nested component
   * types and modules.
   */
  private App_HiltComponents() {}

  /**
   * View scope bound to a fragment, reached only through FragmentC's view-with-fragment builder
   * entry point. It lists no injector interfaces, so no app view is injected at this level; a view
   * that needs injection here must have its injector added to this implements list.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Adds nothing to the library builder contract; ViewWithFragmentCBuilderModule pairs it with
     * ViewWithFragmentComponentBuilder so the entry point on FragmentC can return it.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment scope, reached only through the fragment builder entry point on ActivityC, so every
   * fragment scope hangs off an activity scope. It implements the fragment view-model factory
   * entry point and the builder entry point for ViewWithFragmentC. It also implements one injector
   * interface per injected fragment, including the bottom sheets and EmailVerificationDialog. The
   * component is used as each of these injector types, so a fragment whose injector is missing
   * from this list cannot be injected through it. Fragments are registered here separately from
   * their host activities in ActivityC.
   */
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager$ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, BasketAmountFragment_GeneratedInjector, ChallengeCheckoutFragment_GeneratedInjector, ChallengeThankYouFragment_GeneratedInjector, CommunityFeaturedFragment_GeneratedInjector, CommunityPersonalFragment_GeneratedInjector, DashboardFragment_GeneratedInjector, DonationCheckoutFragment_GeneratedInjector, FaqBottomSheetFragment_GeneratedInjector, FriendsFragment_GeneratedInjector, ChooseCampaignFragment_GeneratedInjector, GiftSummaryFragment_GeneratedInjector, GiftDetailsFragment_GeneratedInjector, TableImpactFragment_GeneratedInjector, HomeFragment_GeneratedInjector, PaymentMethodBottomSheetFragment_GeneratedInjector, CardInputFragment_GeneratedInjector, PaymentTypePickerFragment_GeneratedInjector, CurrentPaymentMethodFragment_GeneratedInjector, UserProfileFragment_GeneratedInjector, DropDownSettingFragment_GeneratedInjector, ProfileEditFragment_GeneratedInjector, EmailConfirmationFragment_GeneratedInjector, EmailVerificationDialog_GeneratedInjector, InfoFragment_GeneratedInjector, LocaleFragment_GeneratedInjector, PaymentInfoFragment_GeneratedInjector, PushNotificationFragment_GeneratedInjector, ReminderFragment_GeneratedInjector, CustomerSupportFragment_GeneratedInjector, TableFragment_GeneratedInjector, TableOnboardingFragment_GeneratedInjector, ThankYouFragment_GeneratedInjector, TaxReceiptFragment_GeneratedInjector, EmailVerificationFragment_GeneratedInjector, SignInFragment_GeneratedInjector, VariableAmountFragment_GeneratedInjector {
    // Same contract as the library fragment builder, with no extra setters, so creating a
    // FragmentC needs only what FragmentComponentBuilder already asks for.
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View scope bound directly to an activity, reached through ActivityC's view builder entry
   * point. Like ViewWithFragmentC, it lists no injector interfaces.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View-model scope. Through ViewModelFactoriesEntryPoint, HiltViewModelFactory reads the
   * view-model factories bound in this scope when it creates a view model.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity scope, built from the activity builder entry point on ActivityRetainedC. It
   * implements the activity view-model factory and creator entry points, plus the builder entry
   * points for FragmentC and ViewC, so fragments and views get their components from here. It also
   * implements one injector interface per injected activity; an activity that needs field
   * injection must appear in this list, or casting the component to its injector fails.
   */
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager$ViewComponentBuilderEntryPoint, GeneratedComponent, AchievementsActivity_GeneratedInjector, CampaignActivity_GeneratedInjector, ChallengeActivity_GeneratedInjector, CreateChallengeActivity_GeneratedInjector, ContentActivity_GeneratedInjector, DebugActivity_GeneratedInjector, DonationSelectionActivity_GeneratedInjector, FinancesActivity_GeneratedInjector, FriendsActivity_GeneratedInjector, GiftGivingActivity_GeneratedInjector, BeneficiaryStoryActivity_GeneratedInjector, CountryBriefActivity_GeneratedInjector, ScopeDetailActivity_GeneratedInjector, MainActivity_GeneratedInjector, OffSessionSubscriptionActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector, UserProfileActivity_GeneratedInjector, AchievementDetailsActivity_GeneratedInjector, FriendProfileActivity_GeneratedInjector, PartnerProfileActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, SplashActivity_GeneratedInjector, SubscriptionSelectionActivity_GeneratedInjector, TableManagementActivity_GeneratedInjector, TransactionHistoryActivity_GeneratedInjector, USIActivity_GeneratedInjector {
    /**
     * Plain library activity builder contract; ActivityCBuilderModule links it to
     * ActivityComponentBuilder.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Scope kept across configuration changes of a single activity. It exposes the activity builder
   * and the retained-lifecycle entry point. It lists no injectors, so no app class is injected
   * directly at this level; it only sits between SingletonC and ActivityC.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service scope, built from SingletonC's service builder entry point. FCMService is the only
   * service with an injector here, so a new injected service needs its injector added to this
   * list.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, FCMService_GeneratedInjector {
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root scope, and the only class here with no nested Builder: the ActivityRetainedC and ServiceC
   * builders are obtained from it through its entry points. App, NotificationDismissedReceiver,
   * BootReceiver and GlideEntryPoint are attached at this level. Anything they receive must
   * therefore be bound at singleton scope, since activity or fragment bindings are not visible
   * from the root.
   */
  public abstract static class SingletonC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, App_GeneratedInjector, NotificationDismissedReceiver_GeneratedInjector, BootReceiver_GeneratedInjector, GlideEntryPoint {
  }

  /**
   * Each module pairs one nested Builder with its library builder type. A request for the library
   * type, here ViewWithFragmentComponentBuilder, is answered with the matching nested Builder.
   */
  interface ViewWithFragmentCBuilderModule {
    /**
     * Takes the concrete builder and returns it as the library type, so the entry points that
     * promise the library type can return ViewWithFragmentC.Builder.
     */
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  interface FragmentCBuilderModule {
    /**
     * Lets requests for FragmentComponentBuilder, such as the one on ActivityC's entry point,
     * resolve to FragmentC.Builder.
     */
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  interface ViewCBuilderModule {
    /**
     * Resolves ViewComponentBuilder to ViewC.Builder for the view builder entry point on
     * ActivityC.
     */
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  interface ViewModelCBuilderModule {
    /**
     * Resolves ViewModelComponentBuilder to ViewModelC.Builder, so view models are created in the
     * ViewModelC scope.
     */
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  interface ActivityCBuilderModule {
    /**
     * Resolves ActivityComponentBuilder to ActivityC.Builder for the entry point on
     * ActivityRetainedC.
     */
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  interface ActivityRetainedCBuilderModule {
    /**
     * Resolves ActivityRetainedComponentBuilder to ActivityRetainedC.Builder for the entry point
     * on SingletonC.
     */
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  interface ServiceCBuilderModule {
    /**
     * Resolves ServiceComponentBuilder to ServiceC.Builder for the service builder entry point on
     * SingletonC.
     */
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
