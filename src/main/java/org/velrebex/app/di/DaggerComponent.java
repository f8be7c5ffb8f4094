/*
 * Builds the app's dependency graph and pushes its objects into screens, fragments, receivers,
 * services, adapters and view models. Callers start with builder(), may pass their own module
 * instances, then call build(), which runs initialize() once. initialize() only links providers
 * together and creates no manager yet; each object is made on the first get() of its provider and,
 * for every provider except the context one, cached for this component's life. Each inject
 * overload hands its argument to the injector built for that type, which writes the provider
 * results into the argument's fields. Two built components share nothing, so each holds its own
 * set of managers.
 */
package org.velrebex.app.di;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.App;
import org.velrebex.app.App_MembersInjector;
import org.velrebex.app.api.IApiManager;
import org.velrebex.app.cms.ICmsManager;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.core.BaseActivity;
import org.velrebex.app.core.BaseActivity_MembersInjector;
import org.velrebex.app.core.BaseBindingActivity;
import org.velrebex.app.core.BaseBindingActivity_MembersInjector;
import org.velrebex.app.core.BaseBindingFragment;
import org.velrebex.app.core.BaseBindingFragment_MembersInjector;
import org.velrebex.app.core.BaseDialogFragment;
import org.velrebex.app.core.BaseDialogFragment_MembersInjector;
import org.velrebex.app.core.BaseFragment;
import org.velrebex.app.core.BaseFragment_MembersInjector;
import org.velrebex.app.feed.IContentFeedManager;
import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.feed.actions.viewmodels.AbstractActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.AbstractActionViewModel_MembersInjector;
import org.velrebex.app.feed.actions.viewmodels.InviteFriendsActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.InviteFriendsActionViewModel_MembersInjector;
import org.velrebex.app.feed.actions.viewmodels.SocialShareActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.SocialShareActionViewModel_MembersInjector;
import org.velrebex.app.feed.actions.viewmodels.TellYourFriendsActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.TellYourFriendsActionViewModel_MembersInjector;
import org.velrebex.app.feed.feeditems.viewmodels.AbstractFeedItemViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.AbstractFeedItemViewModel_MembersInjector;
import org.velrebex.app.feed.feeditems.viewmodels.FriendDonatedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.FriendDonatedViewModel_MembersInjector;
import org.velrebex.app.feed.feeditems.viewmodels.NullFeedItemViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.NullFeedItemViewModel_MembersInjector;
import org.velrebex.app.feed.feeditems.viewmodels.SimpleContentViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.SimpleContentViewModel_MembersInjector;
import org.velrebex.app.feed.feeditems.viewmodels.StackedFriendDonatedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.StackedFriendDonatedViewModel_MembersInjector;
import org.velrebex.app.feed.feeditems.viewmodels.StackedFriendUnlockedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.StackedFriendUnlockedViewModel_MembersInjector;
import org.velrebex.app.feed.feeditems.viewmodels.StackedYouDonatedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.StackedYouDonatedViewModel_MembersInjector;
import org.velrebex.app.feed.feeditems.viewmodels.StackedYouUnlockedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.StackedYouUnlockedViewModel_MembersInjector;
import org.velrebex.app.feed.feeditems.viewmodels.YouDonatedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.YouDonatedViewModel_MembersInjector;
import org.velrebex.app.feed.feeditems.viewmodels.YouTubeViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.YouTubeViewModel_MembersInjector;
import org.velrebex.app.feed.feeditems.viewmodels.YouUnlockedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.YouUnlockedViewModel_MembersInjector;
import org.velrebex.app.feed.interfaces.IActionExecutor;
import org.velrebex.app.feed.interfaces.IParser;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.ICurrentExperimentsManager;
import org.velrebex.app.managers.interfaces.IOnboardingManager;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.managers.interfaces.IShareManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.notifications.GcmBroadcastReceiver;
import org.velrebex.app.notifications.GcmIntentService;
import org.velrebex.app.notifications.GcmIntentService_MembersInjector;
import org.velrebex.app.notifications.NotificationDismissedReceiver;
import org.velrebex.app.notifications.NotificationDismissedReceiver_MembersInjector;
import org.velrebex.app.payment.IPaymentManager;
import org.velrebex.app.payment.braintree.api.IBraintreePaymentApiManager;
import org.velrebex.app.reminders.AlarmBroadcastReceiver;
import org.velrebex.app.reminders.BootReceiver;
import org.velrebex.app.reminders.BootReceiver_MembersInjector;
import org.velrebex.app.reminders.IReminderManager;
import org.velrebex.app.screens.achievement.AchievementDetailsActivity;
import org.velrebex.app.screens.achievement.AchievementDetailsActivity_MembersInjector;
import org.velrebex.app.screens.achievement.viewmodel.AchievementDetailsViewModel;
import org.velrebex.app.screens.achievement.viewmodel.AchievementDetailsViewModel_MembersInjector;
import org.velrebex.app.screens.donation.DonationActivity;
import org.velrebex.app.screens.donation.DonationActivityDonationItemsAdapter;
import org.velrebex.app.screens.donation.DonationActivityDonationItemsAdapter_MembersInjector;
import org.velrebex.app.screens.donation.DonationActivitySubscriptionItemsAdapter;
import org.velrebex.app.screens.donation.DonationActivitySubscriptionItemsAdapter_MembersInjector;
import org.velrebex.app.screens.donation.DonationActivity_MembersInjector;
import org.velrebex.app.screens.feed.FeedActivityTabFragment;
import org.velrebex.app.screens.feed.FeedActivityTabFragment_MembersInjector;
import org.velrebex.app.screens.feed.FeedActivityTabbed;
import org.velrebex.app.screens.feed.FeedActivityTabbed_MembersInjector;
import org.velrebex.app.screens.feed.FeedScreenViewModel;
import org.velrebex.app.screens.feed.FeedScreenViewModel_MembersInjector;
import org.velrebex.app.screens.feed.detail.FeedItemDetailActivity;
import org.velrebex.app.screens.feed.detail.FeedItemDetailActivity_MembersInjector;
import org.velrebex.app.screens.feed.detail.FeedItemYouTubeDetailActivity;
import org.velrebex.app.screens.feed.detail.FeedItemYouTubeDetailActivity_MembersInjector;
import org.velrebex.app.screens.intro.TutorialActivity;
import org.velrebex.app.screens.intro.TutorialActivity_MembersInjector;
import org.velrebex.app.screens.intro.TutorialFragment;
import org.velrebex.app.screens.intro.TutorialFragment_MembersInjector;
import org.velrebex.app.screens.main.KeyFactsViewPagerAdapter;
import org.velrebex.app.screens.main.KeyFactsViewPagerAdapter_MembersInjector;
import org.velrebex.app.screens.main.MainActivity;
import org.velrebex.app.screens.main.MainActivity_MembersInjector;
import org.velrebex.app.screens.main.MainScreenViewModel;
import org.velrebex.app.screens.main.MainScreenViewModel_MembersInjector;
import org.velrebex.app.screens.main.OurImpactViewPagerAdapter;
import org.velrebex.app.screens.main.OurImpactViewPagerAdapter_MembersInjector;
import org.velrebex.app.screens.main.StatsViewPagerAdapter;
import org.velrebex.app.screens.main.StatsViewPagerAdapter_MembersInjector;
import org.velrebex.app.screens.profile.ProfileTabbedActivity;
import org.velrebex.app.screens.profile.ProfileTabbedActivity_MembersInjector;
import org.velrebex.app.screens.profile.UserProfileActivity;
import org.velrebex.app.screens.profile.UserProfileActivity_MembersInjector;
import org.velrebex.app.screens.profile.pages.ProfileAchievementsFragment;
import org.velrebex.app.screens.profile.pages.ProfileAchievementsFragment_MembersInjector;
import org.velrebex.app.screens.profile.pages.ProfileFriendsFragment;
import org.velrebex.app.screens.profile.pages.ProfileFriendsFragment_MembersInjector;
import org.velrebex.app.screens.profile.viewmodels.AchievementViewModel;
import org.velrebex.app.screens.profile.viewmodels.AchievementViewModel_MembersInjector;
import org.velrebex.app.screens.profile.viewmodels.FriendViewModel;
import org.velrebex.app.screens.profile.viewmodels.FriendViewModel_MembersInjector;
import org.velrebex.app.screens.profile.viewmodels.ProfileAchievementsViewModel;
import org.velrebex.app.screens.profile.viewmodels.ProfileAchievementsViewModel_MembersInjector;
import org.velrebex.app.screens.profile.viewmodels.ProfileFriendsViewModel;
import org.velrebex.app.screens.profile.viewmodels.ProfileFriendsViewModel_MembersInjector;
import org.velrebex.app.screens.profile.viewmodels.ProfileTabbedHeaderViewModel;
import org.velrebex.app.screens.profile.viewmodels.ProfileTabbedHeaderViewModel_MembersInjector;
import org.velrebex.app.screens.profile.viewmodels.ProfileTeamsViewModel;
import org.velrebex.app.screens.profile.viewmodels.ProfileTeamsViewModel_MembersInjector;
import org.velrebex.app.screens.profile.viewmodels.SuggestedTeamViewModel;
import org.velrebex.app.screens.profile.viewmodels.SuggestedTeamViewModel_MembersInjector;
import org.velrebex.app.screens.profile.viewmodels.UserProfileViewModel;
import org.velrebex.app.screens.profile.viewmodels.UserProfileViewModel_MembersInjector;
import org.velrebex.app.screens.settings.SettingsActivity;
import org.velrebex.app.screens.settings.SettingsActivity_MembersInjector;
import org.velrebex.app.screens.settings.faq.FAQActivity;
import org.velrebex.app.screens.settings.faq.FAQActivity_MembersInjector;
import org.velrebex.app.screens.splash.SplashActivity;
import org.velrebex.app.screens.splash.SplashActivity_MembersInjector;
import org.velrebex.app.screens.teams.TeamDetailsActivity;
import org.velrebex.app.screens.teams.TeamDetailsActivity_MembersInjector;
import org.velrebex.app.screens.teams.TeamSearchActivity;
import org.velrebex.app.screens.teams.TeamSearchActivity_MembersInjector;
import org.velrebex.app.screens.teams.viewmodels.ChallengeDetailsViewModel;
import org.velrebex.app.screens.teams.viewmodels.ChallengeDetailsViewModel_MembersInjector;
import org.velrebex.app.screens.teams.viewmodels.ChallengeViewModel;
import org.velrebex.app.screens.teams.viewmodels.ChallengeViewModel_MembersInjector;
import org.velrebex.app.screens.teams.viewmodels.TeamDetailsViewModel;
import org.velrebex.app.screens.teams.viewmodels.TeamDetailsViewModel_MembersInjector;
import org.velrebex.app.screens.teams.viewmodels.TeamSearchViewModel;
import org.velrebex.app.screens.teams.viewmodels.TeamSearchViewModel_MembersInjector;
import org.velrebex.app.screens.teams.viewmodels.TeamViewModel;
import org.velrebex.app.screens.teams.viewmodels.TeamViewModel_MembersInjector;
import org.velrebex.app.screens.thankyou.ThankYouActivity;
import org.velrebex.app.screens.thankyou.ThankYouActivity_MembersInjector;
import org.velrebex.app.screens.various.CustomSharingChooser;
import org.velrebex.app.screens.various.CustomSharingChooser_MembersInjector;
import org.velrebex.app.screens.various.InterstitialActivity;
import org.velrebex.app.screens.various.InterstitialActivity_MembersInjector;
import org.velrebex.app.screens.various.NewsDetailActivity;
import org.velrebex.app.screens.various.NewsDetailActivity_MembersInjector;
import org.velrebex.app.screens.various.SimpleContenfulActivity;
import org.velrebex.app.screens.various.SimpleContenfulActivity_MembersInjector;
import org.velrebex.app.screens.various.SubscriptionLoginFragment;
import org.velrebex.app.screens.various.SubscriptionLoginFragment_MembersInjector;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.IUserManager;

import solutions.alterego.androidbound.interfaces.IViewBinder;

/**
 * Every field below is assigned exactly once, in initialize(), and never reassigned, so after the
 * constructor returns the component's wiring is fixed. Providers are kept in fields rather than
 * locals because injectors created later in initialize() take them as arguments.
 */
public final class DaggerComponent implements Component {
  /**
   * Used by inject(BaseActivity). It receives seven providers, activity, configuration, tracking,
   * translation, start, preferences and user manager, and subclasses' injectors below repeat these
   * same seven first, then add their own.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Gets the seven base-activity providers followed by view binder, content manager and
   * experiments manager, in that order.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Cached, so every screen and view model injected with it shares one binder. It depends on
   * context, both logger providers, configuration and translation.
   */
  private Provider<IViewBinder> provideViewBinderProvider;

  /**
   * A second logger provider of the same type as provideAppLoggerProvider; only the view binder
   * factory takes it, so the two loggers can differ.
   */
  private Provider<IAndroidLogger> provideViewbinderLoggerProvider;

  /**
   * The widest injector in this component: the seven base-activity providers plus view binder,
   * Gson, API, payment, content, notification, experiments, share, content feed and onboarding
   * providers.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  /**
   * Cached system service built from the context provider; read by the main screen and the
   * push-message service injectors.
   */
  private Provider<NotificationManager> provideNotificationManagerProvider;

  /**
   * The only provider here not wrapped by DoubleCheck, so each get() goes back to SystemModule
   * instead of returning a stored value. Many factories take it, including the API, preferences,
   * telephony, notification and package manager ones.
   */
  private Provider<Context> provideContextProvider;

  /**
   * The push-message service gets no activity, start or user manager, only preferences, tracking,
   * API, translation, notification manager, Gson and app logger.
   */
  private MembersInjector<GcmIntentService> gcmIntentServiceMembersInjector;

  private MembersInjector<NotificationDismissedReceiver> notificationDismissedReceiverMembersInjector;

  /**
   * Takes just the reminder and preferences providers, so a boot broadcast builds only those two
   * managers and what they themselves need.
   */
  private MembersInjector<BootReceiver> bootReceiverMembersInjector;

  /**
   * Base fragment injectors take the start manager first and the activity manager third, an order
   * unlike the base activity one; the arguments are positional, so the order must follow each
   * injector's create signature.
   */
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  /**
   * The lightest screen injector: only tracking and translation.
   */
  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

  private MembersInjector<TutorialActivity> tutorialActivityMembersInjector;

  private MembersInjector<TutorialFragment> tutorialFragmentMembersInjector;

  private MembersInjector<FAQActivity> fAQActivityMembersInjector;

  private MembersInjector<SimpleContenfulActivity> simpleContenfulActivityMembersInjector;

  private MembersInjector<StatsViewPagerAdapter> statsViewPagerAdapterMembersInjector;

  private MembersInjector<KeyFactsViewPagerAdapter> keyFactsViewPagerAdapterMembersInjector;

  private MembersInjector<ThankYouActivity> thankYouActivityMembersInjector;

  private MembersInjector<OurImpactViewPagerAdapter> ourImpactViewPagerAdapterMembersInjector;

  private Provider<IShareManager> provideShareManagerProvider;

  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

  /**
   * Cached executor keyed on feed item view models and strings; shared by the interstitial screen
   * and the feed item view model injectors.
   */
  private Provider<IActionExecutor<AbstractFeedItemViewModel, String>> provideFeedItemActionExecutorProvider;

  private MembersInjector<InterstitialActivity> interstitialActivityMembersInjector;

  private MembersInjector<DonationActivity> donationActivityMembersInjector;

  private MembersInjector<DonationActivityDonationItemsAdapter> donationActivityDonationItemsAdapterMembersInjector;

  private MembersInjector<DonationActivitySubscriptionItemsAdapter> donationActivitySubscriptionItemsAdapterMembersInjector;

  private MembersInjector<SubscriptionLoginFragment> subscriptionLoginFragmentMembersInjector;

  /**
   * Cached parser from FeedItem to AbstractFeedItemViewModel; its factory takes only the content
   * feed module, no other provider.
   */
  private Provider<IParser<FeedItem, AbstractFeedItemViewModel>> provideFeedItemViewModelParserProvider;

  private MembersInjector<MainScreenViewModel> mainScreenViewModelMembersInjector;

  private MembersInjector<BaseBindingActivity> baseBindingActivityMembersInjector;

  private MembersInjector<FeedItemDetailActivity> feedItemDetailActivityMembersInjector;

  private MembersInjector<FeedScreenViewModel> feedScreenViewModelMembersInjector;

  private MembersInjector<FeedItemYouTubeDetailActivity> feedItemYouTubeDetailActivityMembersInjector;

  /**
   * Used by inject(App): preferences, configuration and view binder.
   */
  private MembersInjector<App> appMembersInjector;

  /**
   * Cached action parser built from preferences and user manager; feed item, achievement and team
   * view models share it.
   */
  private Provider<IActionParser> provideFeedItemActionViewModelParserProvider;

  private MembersInjector<SimpleContentViewModel> simpleContentViewModelMembersInjector;

  private MembersInjector<NullFeedItemViewModel> nullFeedItemViewModelMembersInjector;

  private MembersInjector<YouDonatedViewModel> youDonatedViewModelMembersInjector;

  private MembersInjector<FriendDonatedViewModel> friendDonatedViewModelMembersInjector;

  private MembersInjector<YouTubeViewModel> youTubeViewModelMembersInjector;

  private MembersInjector<StackedFriendDonatedViewModel> stackedFriendDonatedViewModelMembersInjector;

  private MembersInjector<StackedYouDonatedViewModel> stackedYouDonatedViewModelMembersInjector;

  /**
   * The feed item view model injectors share the same first six providers, translation, Gson,
   * action executor, action parser, app logger and activity manager; variants add user manager,
   * view binder or content providers at the end.
   */
  private MembersInjector<AbstractFeedItemViewModel> abstractFeedItemViewModelMembersInjector;

  /**
   * Action view model injectors share five providers, activity, translation, payment, user and
   * tracking; share-related variants add the share manager.
   */
  private MembersInjector<AbstractActionViewModel> abstractActionViewModelMembersInjector;

  private MembersInjector<SocialShareActionViewModel> socialShareActionViewModelMembersInjector;

  private MembersInjector<FeedActivityTabFragment> feedActivityTabFragmentMembersInjector;

  private MembersInjector<ProfileAchievementsFragment> profileAchievementsFragmentMembersInjector;

  private MembersInjector<ProfileTabbedHeaderViewModel> profileTabbedHeaderViewModelMembersInjector;

  private MembersInjector<ProfileFriendsFragment> profileFriendsFragmentMembersInjector;

  private MembersInjector<ProfileFriendsViewModel> profileFriendsViewModelMembersInjector;

  private MembersInjector<BaseBindingFragment> baseBindingFragmentMembersInjector;

  private MembersInjector<ProfileAchievementsViewModel> profileAchievementsViewModelMembersInjector;

  private MembersInjector<AchievementViewModel> achievementViewModelMembersInjector;

  private MembersInjector<ProfileTeamsViewModel> profileTeamsViewModelMembersInjector;

  private MembersInjector<TeamViewModel> teamViewModelMembersInjector;

  private MembersInjector<TeamSearchActivity> teamSearchActivityMembersInjector;

  private MembersInjector<TeamSearchViewModel> teamSearchViewModelMembersInjector;

  private MembersInjector<StackedFriendUnlockedViewModel> stackedFriendUnlockedViewModelMembersInjector;

  private MembersInjector<YouUnlockedViewModel> youUnlockedViewModelMembersInjector;

  private MembersInjector<StackedYouUnlockedViewModel> stackedYouUnlockedViewModelMembersInjector;

  private MembersInjector<SuggestedTeamViewModel> suggestedTeamViewModelMembersInjector;

  private MembersInjector<TeamDetailsViewModel> teamDetailsViewModelMembersInjector;

  private MembersInjector<TeamDetailsActivity> teamDetailsActivityMembersInjector;

  private MembersInjector<InviteFriendsActionViewModel> inviteFriendsActionViewModelMembersInjector;

  private MembersInjector<FeedActivityTabbed> feedActivityTabbedMembersInjector;

  private MembersInjector<ProfileTabbedActivity> profileTabbedActivityMembersInjector;

  private MembersInjector<CustomSharingChooser> customSharingChooserMembersInjector;

  private MembersInjector<TellYourFriendsActionViewModel> tellYourFriendsActionViewModelMembersInjector;

  private MembersInjector<ChallengeViewModel> challengeViewModelMembersInjector;

  private MembersInjector<ChallengeDetailsViewModel> challengeDetailsViewModelMembersInjector;

  private MembersInjector<UserProfileViewModel> userProfileViewModelMembersInjector;

  private MembersInjector<UserProfileActivity> userProfileActivityMembersInjector;

  private MembersInjector<AchievementDetailsViewModel> achievementDetailsViewModelMembersInjector;

  private MembersInjector<AchievementDetailsActivity> achievementDetailsActivityMembersInjector;

  private MembersInjector<FriendViewModel> friendViewModelMembersInjector;

  /**
   * Cached and built from Gson and app logger; nearly every screen and view model injector reads
   * it.
   */
  private Provider<IActivityManager> provideActivityManagerProvider;

  /**
   * Cached with no provider dependencies, so the first get() anywhere creates the instance reused
   * by the many managers that take Gson.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Cached; needs API, telephony, preferences, tracking and app logger, so its first get() also
   * creates any of those not yet made.
   */
  private Provider<IConfigurationManager> provideConfigurationManagerProvider;

  private Provider<IPaymentManager> providePaymentManagerProvider;

  /**
   * Cached; built from context, activity, API, tracking, preferences, configuration, reminder and
   * app logger providers, the deepest chain in this graph.
   */
  private Provider<IUserManager> provideUserManagerProvider;

  private Provider<ITrackingManager> provideTrackingManagerProvider;

  private Provider<ICurrentExperimentsManager> provideCurrentExperimentsManagerProvider;

  /**
   * Cached; depends on the experiments manager, which itself depends on the user manager, so
   * translation is built after both.
   */
  private Provider<ITranslationManager> provideTranslationManagerProvider;

  private Provider<IPreferencesManager> providePreferencesManagerProvider;

  private Provider<IStartManager> provideStartManagerProvider;

  /**
   * Field holds the content manager; its factory method is provideContentfulManager and it needs
   * context, configuration, Gson, translation and app logger.
   */
  private Provider<ICmsManager> provideContentfulManagerProvider;

  private Provider<IApiManager> provideApiManagerProvider;

  private Provider<IContentFeedManager> provideContentFeedManagerProvider;

  /**
   * Cached; created first in initialize() with Gson because many factories take it.
   */
  private Provider<IAndroidLogger> provideAppLoggerProvider;

  private Provider<IReminderManager> provideReminderManagerProvider;

  private Provider<TelephonyManager> provideTelephonyManagerProvider;

  private Provider<PackageManager> providePackageManagerProvider;

  /**
   * Cached payment API client from context and Gson; only the payment manager factory takes it.
   */
  private Provider<IBraintreePaymentApiManager> provideBraintreePaymentApiManagerProvider;

  private Provider<IOnboardingManager> provideOnboardingManagerProvider;

  /**
   * Private, so build() is the only way in. The assert runs only when assertions are enabled; a
   * null builder otherwise fails inside initialize() on the first module field read.
   */
  private DaggerComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with no modules set; build() fills the defaults.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each factory receives the current field value, not a lookup, so a provider must
   * be assigned before any later create call that takes it; moving a line above its dependency's
   * assignment would hand that factory null. No object is built here, since DoubleCheck wraps
   * factories lazily.
   */
  private void initialize(final Builder builder) {  

    // Gson and the app logger come first because they depend only on the helpers module and almost
    // every later factory takes them.
    this.provideGsonProvider = DoubleCheck.provider(HelpersModule_ProvideGsonFactory.create(builder.helpersModule));

    this.provideAppLoggerProvider = DoubleCheck.provider(HelpersModule_ProvideAppLoggerFactory.create(builder.helpersModule));

    // Activity manager needs only Gson and logger, both already set above.
    this.provideActivityManagerProvider = DoubleCheck.provider(ManagersModule_ProvideActivityManagerFactory.create(builder.managersModule, provideGsonProvider, provideAppLoggerProvider));

    // Set before the API, telephony and preferences providers, which each take it.
    this.provideContextProvider = SystemModule_ProvideContextFactory.create(builder.systemModule);

    this.provideApiManagerProvider = DoubleCheck.provider(ManagersModule_ProvideApiManagerFactory.create(builder.managersModule, provideContextProvider, provideGsonProvider));

    // Telephony comes before configuration because the configuration factory takes it.
    this.provideTelephonyManagerProvider = DoubleCheck.provider(SystemModule_ProvideTelephonyManagerFactory.create(builder.systemModule, provideContextProvider));

    // Preferences must precede tracking, configuration, reminder and user manager, which all take
    // it.
    this.providePreferencesManagerProvider = DoubleCheck.provider(ManagersModule_ProvidePreferencesManagerFactory.create(builder.managersModule, provideContextProvider, provideGsonProvider, provideAppLoggerProvider));

    // Tracking takes Gson, context, preferences and app logger in that order; the configuration
    // factory on the next line needs this field set.
    this.provideTrackingManagerProvider = DoubleCheck.provider(ManagersModule_ProvideTrackingManagerFactory.create(builder.managersModule, provideGsonProvider, provideContextProvider, providePreferencesManagerProvider, provideAppLoggerProvider));

    // Configuration needs API, telephony, preferences, tracking and logger, all assigned above. It
    // has to exist before the user, experiments, translation, content and start providers.
    this.provideConfigurationManagerProvider = DoubleCheck.provider(ManagersModule_ProvideConfigurationManagerFactory.create(builder.managersModule, provideApiManagerProvider, provideTelephonyManagerProvider, providePreferencesManagerProvider, provideTrackingManagerProvider, provideAppLoggerProvider));

    // Reminder comes before user manager, whose factory takes it.
    this.provideReminderManagerProvider = DoubleCheck.provider(ManagersModule_ProvideReminderManagerFactory.create(builder.managersModule, provideGsonProvider, providePreferencesManagerProvider, provideAppLoggerProvider));

    // Example: the first get() on this provider asks its dependencies in turn; the activity
    // manager builds Gson and logger, configuration builds API, telephony, preferences and
    // tracking, and so on. Each cached instance is created once, and a later get() returns the
    // same user manager without rebuilding any of them.
    this.provideUserManagerProvider = DoubleCheck.provider(ManagersModule_ProvideUserManagerFactory.create(builder.managersModule, provideContextProvider, provideActivityManagerProvider, provideApiManagerProvider, provideTrackingManagerProvider, providePreferencesManagerProvider, provideConfigurationManagerProvider, provideReminderManagerProvider, provideAppLoggerProvider));

    // Needs configuration and user manager, so it sits after both; the translation factory below
    // takes it.
    this.provideCurrentExperimentsManagerProvider = DoubleCheck.provider(ManagersModule_ProvideCurrentExperimentsManagerFactory.create(builder.managersModule, provideConfigurationManagerProvider, provideUserManagerProvider, provideGsonProvider, provideAppLoggerProvider));

    // Translation depends on experiments, which depends on user, which depends on configuration;
    // this chain fixes the relative order of these lines.
    this.provideTranslationManagerProvider = DoubleCheck.provider(ManagersModule_ProvideTranslationManagerFactory.create(builder.managersModule, provideApiManagerProvider, provideConfigurationManagerProvider, providePreferencesManagerProvider, provideCurrentExperimentsManagerProvider, provideTrackingManagerProvider, provideAppLoggerProvider));

    // Content manager needs translation, so it follows it; the start manager below takes it.
    this.provideContentfulManagerProvider = DoubleCheck.provider(ManagersModule_ProvideContentfulManagerFactory.create(builder.managersModule, provideContextProvider, provideConfigurationManagerProvider, provideGsonProvider, provideTranslationManagerProvider, provideAppLoggerProvider));

    // Start manager is the last of the managers the base activity injector needs, so that injector
    // is created right after.
    this.provideStartManagerProvider = DoubleCheck.provider(ManagersModule_ProvideStartManagerFactory.create(builder.managersModule, provideConfigurationManagerProvider, provideTranslationManagerProvider, provideUserManagerProvider, provideContentfulManagerProvider, provideTrackingManagerProvider, provideAppLoggerProvider));

    // Injectors are not wrapped in DoubleCheck; they hold providers and read them only when
    // injectMembers runs.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(provideActivityManagerProvider, provideConfigurationManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider);

    // Logger reserved for the view binder; separate from the app logger created earlier.
    this.provideViewbinderLoggerProvider = DoubleCheck.provider(HelpersModule_ProvideViewbinderLoggerFactory.create(builder.helpersModule));

    // Both logger providers have the same type, so swapping the second and third arguments would
    // still compile but hand the binder the wrong logger; keep the view binder logger in the
    // second slot.
    this.provideViewBinderProvider = DoubleCheck.provider(HelpersModule_ProvideViewBinderFactory.create(builder.helpersModule, provideContextProvider, provideViewbinderLoggerProvider, provideAppLoggerProvider, provideConfigurationManagerProvider, provideTranslationManagerProvider));

    // Splash needs the view binder, so it comes after the binder provider.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(provideActivityManagerProvider, provideConfigurationManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider, provideViewBinderProvider, provideContentfulManagerProvider, provideCurrentExperimentsManagerProvider);

    // Payment API client needs only context and Gson; it must exist before the payment manager
    // line.
    this.provideBraintreePaymentApiManagerProvider = DoubleCheck.provider(ManagersModule_ProvideBraintreePaymentApiManagerFactory.create(builder.managersModule, provideContextProvider, provideGsonProvider));

    // Payment manager takes the payment API client first, then configuration, user, tracking,
    // preferences, Gson and logger.
    this.providePaymentManagerProvider = DoubleCheck.provider(ManagersModule_ProvidePaymentManagerFactory.create(builder.managersModule, provideBraintreePaymentApiManagerProvider, provideConfigurationManagerProvider, provideUserManagerProvider, provideTrackingManagerProvider, providePreferencesManagerProvider, provideGsonProvider, provideAppLoggerProvider));

    // Built from context; used by the main screen and the push-message service.
    this.provideNotificationManagerProvider = DoubleCheck.provider(SystemModule_ProvideNotificationManagerFactory.create(builder.systemModule, provideContextProvider));

    // Package manager must precede the share manager, whose factory takes it.
    this.providePackageManagerProvider = DoubleCheck.provider(SystemModule_ProvidePackageManagerFactory.create(builder.systemModule, provideContextProvider));

    // Share manager has eight dependencies, including package and activity manager; screens and
    // action view models that share content take it.
    this.provideShareManagerProvider = DoubleCheck.provider(ManagersModule_ProvideShareManagerFactory.create(builder.managersModule, provideTrackingManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider, provideAppLoggerProvider, provideTranslationManagerProvider, providePackageManagerProvider, provideActivityManagerProvider, provideGsonProvider));

    // Comes from the content feed module rather than the managers module, and needs user,
    // configuration, Gson, preferences and logger.
    this.provideContentFeedManagerProvider = DoubleCheck.provider(ContentFeedModule_ProvideContentFeedManagerFactory.create(builder.contentFeedModule, provideUserManagerProvider, provideConfigurationManagerProvider, provideGsonProvider, providePreferencesManagerProvider, provideAppLoggerProvider));

    // Onboarding needs preferences, user and logger; the main, donation and both tabbed screens
    // take it.
    this.provideOnboardingManagerProvider = DoubleCheck.provider(ManagersModule_ProvideOnboardingManagerFactory.create(builder.managersModule, providePreferencesManagerProvider, provideUserManagerProvider, provideAppLoggerProvider));

    // Placed after onboarding, share and content feed providers because it takes all of them.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(provideActivityManagerProvider, provideConfigurationManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider, provideViewBinderProvider, provideGsonProvider, provideApiManagerProvider, providePaymentManagerProvider, provideContentfulManagerProvider, provideNotificationManagerProvider, provideCurrentExperimentsManagerProvider, provideShareManagerProvider, provideContentFeedManagerProvider, provideOnboardingManagerProvider);

    // Settings adds content, reminder and payment providers after the seven base ones.
    this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(provideActivityManagerProvider, provideConfigurationManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider, provideViewBinderProvider, provideContentfulManagerProvider, provideReminderManagerProvider, providePaymentManagerProvider);

    // Service injector order starts with preferences, not activity manager; arguments follow the
    // service's own create signature.
    this.gcmIntentServiceMembersInjector = GcmIntentService_MembersInjector.create(providePreferencesManagerProvider, provideTrackingManagerProvider, provideApiManagerProvider, provideTranslationManagerProvider, provideNotificationManagerProvider, provideGsonProvider, provideAppLoggerProvider);

    // Dismissed-notification receiver gets preferences, tracking, Gson and logger only.
    this.notificationDismissedReceiverMembersInjector = NotificationDismissedReceiver_MembersInjector.create(providePreferencesManagerProvider, provideTrackingManagerProvider, provideGsonProvider, provideAppLoggerProvider);

    this.bootReceiverMembersInjector = BootReceiver_MembersInjector.create(provideReminderManagerProvider, providePreferencesManagerProvider);

    // Base fragment and tutorial fragment take the same six providers in the same order.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(provideStartManagerProvider, provideConfigurationManagerProvider, provideActivityManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideUserManagerProvider);

    this.baseDialogFragmentMembersInjector = BaseDialogFragment_MembersInjector.create(provideTrackingManagerProvider, provideTranslationManagerProvider);

    // Tutorial screen lists its providers in an order of its own, activity, tracking, translation,
    // preferences, content, user, configuration, start, experiments, and adds no view binder.
    this.tutorialActivityMembersInjector = TutorialActivity_MembersInjector.create(provideActivityManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, providePreferencesManagerProvider, provideContentfulManagerProvider, provideUserManagerProvider, provideConfigurationManagerProvider, provideStartManagerProvider, provideCurrentExperimentsManagerProvider);

    this.tutorialFragmentMembersInjector = TutorialFragment_MembersInjector.create(provideStartManagerProvider, provideConfigurationManagerProvider, provideActivityManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideUserManagerProvider);

    // FAQ screen adds only the content manager to the seven base providers.
    this.fAQActivityMembersInjector = FAQActivity_MembersInjector.create(provideActivityManagerProvider, provideConfigurationManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider, provideContentfulManagerProvider);

    this.simpleContenfulActivityMembersInjector = SimpleContenfulActivity_MembersInjector.create(provideActivityManagerProvider, provideConfigurationManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider, provideViewBinderProvider, provideContentfulManagerProvider);

    // The pager adapters take nothing but translation.
    this.statsViewPagerAdapterMembersInjector = StatsViewPagerAdapter_MembersInjector.create(provideTranslationManagerProvider);

    this.keyFactsViewPagerAdapterMembersInjector = KeyFactsViewPagerAdapter_MembersInjector.create(provideTranslationManagerProvider);

    // Thank-you screen adds view binder, content, share and Gson providers after the base seven.
    this.thankYouActivityMembersInjector = ThankYouActivity_MembersInjector.create(provideActivityManagerProvider, provideConfigurationManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider, provideViewBinderProvider, provideContentfulManagerProvider, provideShareManagerProvider, provideGsonProvider);

    this.ourImpactViewPagerAdapterMembersInjector = OurImpactViewPagerAdapter_MembersInjector.create(provideTranslationManagerProvider);

    // News detail adds view binder, share and Gson.
    this.newsDetailActivityMembersInjector = NewsDetailActivity_MembersInjector.create(provideActivityManagerProvider, provideConfigurationManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider, provideViewBinderProvider, provideShareManagerProvider, provideGsonProvider);

    // The action executor needs activity, user, tracking and logger; it is assigned before the
    // interstitial and feed item injectors that take it.
    this.provideFeedItemActionExecutorProvider = DoubleCheck.provider(ContentFeedModule_ProvideFeedItemActionExecutorFactory.create(builder.contentFeedModule, provideActivityManagerProvider, provideUserManagerProvider, provideTrackingManagerProvider, provideAppLoggerProvider));

    // Interstitial screen is the only activity injector here that takes the action executor.
    this.interstitialActivityMembersInjector = InterstitialActivity_MembersInjector.create(provideActivityManagerProvider, provideConfigurationManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider, provideViewBinderProvider, provideGsonProvider, provideFeedItemActionExecutorProvider);

    // Donation screen adds view binder, payment and onboarding.
    this.donationActivityMembersInjector = DonationActivity_MembersInjector.create(provideActivityManagerProvider, provideConfigurationManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider, provideViewBinderProvider, providePaymentManagerProvider, provideOnboardingManagerProvider);

    // Both donation adapters take translation only.
    this.donationActivityDonationItemsAdapterMembersInjector = DonationActivityDonationItemsAdapter_MembersInjector.create(provideTranslationManagerProvider);

    this.donationActivitySubscriptionItemsAdapterMembersInjector = DonationActivitySubscriptionItemsAdapter_MembersInjector.create(provideTranslationManagerProvider);

    // Subscription login fragment takes tracking, translation, user, payment and start, with no
    // base fragment set.
    this.subscriptionLoginFragmentMembersInjector = SubscriptionLoginFragment_MembersInjector.create(provideTrackingManagerProvider, provideTranslationManagerProvider, provideUserManagerProvider, providePaymentManagerProvider, provideStartManagerProvider);

    // Parser factory takes only the module; it must be set before the main screen and feed screen
    // view model injectors.
    this.provideFeedItemViewModelParserProvider = DoubleCheck.provider(ContentFeedModule_ProvideFeedItemViewModelParserFactory.create(builder.contentFeedModule));

    // Main screen view model takes activity, start, user, the feed item parser and Gson.
    this.mainScreenViewModelMembersInjector = MainScreenViewModel_MembersInjector.create(provideActivityManagerProvider, provideStartManagerProvider, provideUserManagerProvider, provideFeedItemViewModelParserProvider, provideGsonProvider);

    // Base binding activity is the base seven plus view binder; several screens below use this
    // same eight-provider prefix.
    this.baseBindingActivityMembersInjector = BaseBindingActivity_MembersInjector.create(provideActivityManagerProvider, provideConfigurationManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider, provideViewBinderProvider);

    // Feed item detail adds Gson and the content feed manager to the binding activity set.
    this.feedItemDetailActivityMembersInjector = FeedItemDetailActivity_MembersInjector.create(provideActivityManagerProvider, provideConfigurationManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider, provideViewBinderProvider, provideGsonProvider, provideContentFeedManagerProvider);

    // Feed screen view model needs only translation and the feed item parser.
    this.feedScreenViewModelMembersInjector = FeedScreenViewModel_MembersInjector.create(provideTranslationManagerProvider, provideFeedItemViewModelParserProvider);

    // YouTube detail screen begins with Gson and view binder and takes five providers in all,
    // unlike the base activity order.
    this.feedItemYouTubeDetailActivityMembersInjector = FeedItemYouTubeDetailActivity_MembersInjector.create(provideGsonProvider, provideViewBinderProvider, provideTranslationManagerProvider, provideTrackingManagerProvider, provideUserManagerProvider);

    // App gets preferences, configuration and view binder, so injecting it builds the
    // configuration chain.
    this.appMembersInjector = App_MembersInjector.create(providePreferencesManagerProvider, provideConfigurationManagerProvider, provideViewBinderProvider);

    // Action parser must be set before any feed item, achievement or team view model injector,
    // since those take it.
    this.provideFeedItemActionViewModelParserProvider = DoubleCheck.provider(ContentFeedModule_ProvideFeedItemActionViewModelParserFactory.create(builder.contentFeedModule, providePreferencesManagerProvider, provideUserManagerProvider));

    // Simple content view model extends the shared six feed item providers with content manager,
    // context and content feed manager.
    this.simpleContentViewModelMembersInjector = SimpleContentViewModel_MembersInjector.create(provideTranslationManagerProvider, provideGsonProvider, provideFeedItemActionExecutorProvider, provideFeedItemActionViewModelParserProvider, provideAppLoggerProvider, provideActivityManagerProvider, provideContentfulManagerProvider, provideContextProvider, provideContentFeedManagerProvider);

    // Uses only the shared six feed item providers.
    this.nullFeedItemViewModelMembersInjector = NullFeedItemViewModel_MembersInjector.create(provideTranslationManagerProvider, provideGsonProvider, provideFeedItemActionExecutorProvider, provideFeedItemActionViewModelParserProvider, provideAppLoggerProvider, provideActivityManagerProvider);

    // Adds the user manager to the shared six.
    this.youDonatedViewModelMembersInjector = YouDonatedViewModel_MembersInjector.create(provideTranslationManagerProvider, provideGsonProvider, provideFeedItemActionExecutorProvider, provideFeedItemActionViewModelParserProvider, provideAppLoggerProvider, provideActivityManagerProvider, provideUserManagerProvider);

    this.friendDonatedViewModelMembersInjector = FriendDonatedViewModel_MembersInjector.create(provideTranslationManagerProvider, provideGsonProvider, provideFeedItemActionExecutorProvider, provideFeedItemActionViewModelParserProvider, provideAppLoggerProvider, provideActivityManagerProvider);

    this.youTubeViewModelMembersInjector = YouTubeViewModel_MembersInjector.create(provideTranslationManagerProvider, provideGsonProvider, provideFeedItemActionExecutorProvider, provideFeedItemActionViewModelParserProvider, provideAppLoggerProvider, provideActivityManagerProvider);

    // Adds the view binder to the shared six, as do the stacked unlocked variants below.
    this.stackedFriendDonatedViewModelMembersInjector = StackedFriendDonatedViewModel_MembersInjector.create(provideTranslationManagerProvider, provideGsonProvider, provideFeedItemActionExecutorProvider, provideFeedItemActionViewModelParserProvider, provideAppLoggerProvider, provideActivityManagerProvider, provideViewBinderProvider);

    this.stackedYouDonatedViewModelMembersInjector = StackedYouDonatedViewModel_MembersInjector.create(provideTranslationManagerProvider, provideGsonProvider, provideFeedItemActionExecutorProvider, provideFeedItemActionViewModelParserProvider, provideAppLoggerProvider, provideActivityManagerProvider, provideUserManagerProvider);

    // Base feed item injector; overloads for subclasses pick their own injector, so a subclass
    // object passed under this static type gets only these six.
    this.abstractFeedItemViewModelMembersInjector = AbstractFeedItemViewModel_MembersInjector.create(provideTranslationManagerProvider, provideGsonProvider, provideFeedItemActionExecutorProvider, provideFeedItemActionViewModelParserProvider, provideAppLoggerProvider, provideActivityManagerProvider);

    // Base action view model injector with its five providers.
    this.abstractActionViewModelMembersInjector = AbstractActionViewModel_MembersInjector.create(provideActivityManagerProvider, provideTranslationManagerProvider, providePaymentManagerProvider, provideUserManagerProvider, provideTrackingManagerProvider);

    // Social share adds the share manager to the five action providers.
    this.socialShareActionViewModelMembersInjector = SocialShareActionViewModel_MembersInjector.create(provideActivityManagerProvider, provideTranslationManagerProvider, providePaymentManagerProvider, provideUserManagerProvider, provideTrackingManagerProvider, provideShareManagerProvider);

    // Feed tab fragment adds view binder and content feed manager to the six base fragment
    // providers.
    this.feedActivityTabFragmentMembersInjector = FeedActivityTabFragment_MembersInjector.create(provideStartManagerProvider, provideConfigurationManagerProvider, provideActivityManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideUserManagerProvider, provideViewBinderProvider, provideContentFeedManagerProvider);

    this.profileAchievementsFragmentMembersInjector = ProfileAchievementsFragment_MembersInjector.create(provideStartManagerProvider, provideConfigurationManagerProvider, provideActivityManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideUserManagerProvider, provideViewBinderProvider);

    this.profileTabbedHeaderViewModelMembersInjector = ProfileTabbedHeaderViewModel_MembersInjector.create(provideUserManagerProvider, provideTranslationManagerProvider);

    this.profileFriendsFragmentMembersInjector = ProfileFriendsFragment_MembersInjector.create(provideStartManagerProvider, provideConfigurationManagerProvider, provideActivityManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideUserManagerProvider, provideViewBinderProvider);

    // Profile friends view model starts with the uncached context provider, then user,
    // translation, tracking, start and activity.
    this.profileFriendsViewModelMembersInjector = ProfileFriendsViewModel_MembersInjector.create(provideContextProvider, provideUserManagerProvider, provideTranslationManagerProvider, provideTrackingManagerProvider, provideStartManagerProvider, provideActivityManagerProvider);

    this.baseBindingFragmentMembersInjector = BaseBindingFragment_MembersInjector.create(provideStartManagerProvider, provideConfigurationManagerProvider, provideActivityManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideUserManagerProvider, provideViewBinderProvider);

    this.profileAchievementsViewModelMembersInjector = ProfileAchievementsViewModel_MembersInjector.create(provideContextProvider, provideUserManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, provideActivityManagerProvider);

    // Achievement and team view models share the same three providers: Gson, action parser and
    // activity manager.
    this.achievementViewModelMembersInjector = AchievementViewModel_MembersInjector.create(provideGsonProvider, provideFeedItemActionViewModelParserProvider, provideActivityManagerProvider);

    this.profileTeamsViewModelMembersInjector = ProfileTeamsViewModel_MembersInjector.create(provideContextProvider, provideUserManagerProvider, provideTranslationManagerProvider, provideActivityManagerProvider, provideTrackingManagerProvider);

    this.teamViewModelMembersInjector = TeamViewModel_MembersInjector.create(provideGsonProvider, provideFeedItemActionViewModelParserProvider, provideActivityManagerProvider);

    // Team search screen is the binding activity set of eight.
    this.teamSearchActivityMembersInjector = TeamSearchActivity_MembersInjector.create(provideActivityManagerProvider, provideConfigurationManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider, provideViewBinderProvider);

    // Team search view model takes context, user, translation, activity and start.
    this.teamSearchViewModelMembersInjector = TeamSearchViewModel_MembersInjector.create(provideContextProvider, provideUserManagerProvider, provideTranslationManagerProvider, provideActivityManagerProvider, provideStartManagerProvider);

    this.stackedFriendUnlockedViewModelMembersInjector = StackedFriendUnlockedViewModel_MembersInjector.create(provideTranslationManagerProvider, provideGsonProvider, provideFeedItemActionExecutorProvider, provideFeedItemActionViewModelParserProvider, provideAppLoggerProvider, provideActivityManagerProvider, provideViewBinderProvider);

    this.youUnlockedViewModelMembersInjector = YouUnlockedViewModel_MembersInjector.create(provideTranslationManagerProvider, provideGsonProvider, provideFeedItemActionExecutorProvider, provideFeedItemActionViewModelParserProvider, provideAppLoggerProvider, provideActivityManagerProvider, provideUserManagerProvider);

    this.stackedYouUnlockedViewModelMembersInjector = StackedYouUnlockedViewModel_MembersInjector.create(provideTranslationManagerProvider, provideGsonProvider, provideFeedItemActionExecutorProvider, provideFeedItemActionViewModelParserProvider, provideAppLoggerProvider, provideActivityManagerProvider, provideViewBinderProvider);

    // Suggested team view model takes only the activity manager, as does the friend view model
    // below.
    this.suggestedTeamViewModelMembersInjector = SuggestedTeamViewModel_MembersInjector.create(provideActivityManagerProvider);

    // Team details view model takes Gson, user, translation, API, share, action parser and
    // activity.
    this.teamDetailsViewModelMembersInjector = TeamDetailsViewModel_MembersInjector.create(provideGsonProvider, provideUserManagerProvider, provideTranslationManagerProvider, provideApiManagerProvider, provideShareManagerProvider, provideFeedItemActionViewModelParserProvider, provideActivityManagerProvider);

    this.teamDetailsActivityMembersInjector = TeamDetailsActivity_MembersInjector.create(provideActivityManagerProvider, provideConfigurationManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider, provideViewBinderProvider, provideShareManagerProvider);

    // Invite friends adds preferences and share manager to the five action providers.
    this.inviteFriendsActionViewModelMembersInjector = InviteFriendsActionViewModel_MembersInjector.create(provideActivityManagerProvider, provideTranslationManagerProvider, providePaymentManagerProvider, provideUserManagerProvider, provideTrackingManagerProvider, providePreferencesManagerProvider, provideShareManagerProvider);

    // Tabbed feed screen adds onboarding to the base seven and takes no view binder.
    this.feedActivityTabbedMembersInjector = FeedActivityTabbed_MembersInjector.create(provideActivityManagerProvider, provideConfigurationManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider, provideOnboardingManagerProvider);

    // Tabbed profile screen adds view binder and onboarding.
    this.profileTabbedActivityMembersInjector = ProfileTabbedActivity_MembersInjector.create(provideActivityManagerProvider, provideConfigurationManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider, provideViewBinderProvider, provideOnboardingManagerProvider);

    // Sharing chooser takes translation, Gson and share manager.
    this.customSharingChooserMembersInjector = CustomSharingChooser_MembersInjector.create(provideTranslationManagerProvider, provideGsonProvider, provideShareManagerProvider);

    this.tellYourFriendsActionViewModelMembersInjector = TellYourFriendsActionViewModel_MembersInjector.create(provideActivityManagerProvider, provideTranslationManagerProvider, providePaymentManagerProvider, provideUserManagerProvider, provideTrackingManagerProvider, provideShareManagerProvider);

    // Challenge view model needs translation and activity only.
    this.challengeViewModelMembersInjector = ChallengeViewModel_MembersInjector.create(provideTranslationManagerProvider, provideActivityManagerProvider);

    // Challenge details takes user, translation and Gson.
    this.challengeDetailsViewModelMembersInjector = ChallengeDetailsViewModel_MembersInjector.create(provideUserManagerProvider, provideTranslationManagerProvider, provideGsonProvider);

    this.userProfileViewModelMembersInjector = UserProfileViewModel_MembersInjector.create(provideTranslationManagerProvider, provideGsonProvider, provideActivityManagerProvider);

    this.userProfileActivityMembersInjector = UserProfileActivity_MembersInjector.create(provideActivityManagerProvider, provideConfigurationManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider, provideViewBinderProvider);

    // Achievement details view model takes Gson, translation, action parser and activity.
    this.achievementDetailsViewModelMembersInjector = AchievementDetailsViewModel_MembersInjector.create(provideGsonProvider, provideTranslationManagerProvider, provideFeedItemActionViewModelParserProvider, provideActivityManagerProvider);

    this.achievementDetailsActivityMembersInjector = AchievementDetailsActivity_MembersInjector.create(provideActivityManagerProvider, provideConfigurationManagerProvider, provideTrackingManagerProvider, provideTranslationManagerProvider, provideStartManagerProvider, providePreferencesManagerProvider, provideUserManagerProvider, provideViewBinderProvider);

    // Last assignment; after it every field in the class is non-null, provided the builder's
    // modules were set.
    this.friendViewModelMembersInjector = FriendViewModel_MembersInjector.create(provideActivityManagerProvider);

  }

  /**
   * Each inject overload forwards its argument to the matching injector, which reads every
   * provider it holds and writes the results into the argument; the first call for a type creates
   * any cached managers it needs.
   */
  @Override
  public void inject(BaseActivity baseActivity) {  
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {  
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {  
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {  
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  @Override
  public void inject(GcmIntentService gcmIntentService) {  
    gcmIntentServiceMembersInjector.injectMembers(gcmIntentService);
  }

  @Override
  public void inject(GcmBroadcastReceiver gcmBroadcastReceiver) {  
    // No-op injector: nothing is written into this receiver, so it gets no fields from this
    // component.
    MembersInjectors.<GcmBroadcastReceiver>noOp().injectMembers(gcmBroadcastReceiver);
  }

  @Override
  public void inject(NotificationDismissedReceiver notificationDismissedReceiver) {  
    notificationDismissedReceiverMembersInjector.injectMembers(notificationDismissedReceiver);
  }

  @Override
  public void inject(BootReceiver bootReceiver) {  
    // Injecting the boot receiver creates the reminder and preferences managers if no earlier
    // injection did.
    bootReceiverMembersInjector.injectMembers(bootReceiver);
  }

  @Override
  public void inject(AlarmBroadcastReceiver alarmBroadcastReceiver) {  
    // Also a no-op; this receiver receives nothing from the graph.
    MembersInjectors.<AlarmBroadcastReceiver>noOp().injectMembers(alarmBroadcastReceiver);
  }

  @Override
  public void inject(BaseFragment baseFragment) {  
    // Java picks an overload by the argument's static type, so a subclass held as BaseFragment
    // lands here and gets only the base fragment fields.
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(BaseDialogFragment baseDialogFragment) {  
    baseDialogFragmentMembersInjector.injectMembers(baseDialogFragment);
  }

  @Override
  public void inject(TutorialActivity tutorialActivity) {  
    tutorialActivityMembersInjector.injectMembers(tutorialActivity);
  }

  @Override
  public void inject(TutorialFragment tutorialFragment) {  
    tutorialFragmentMembersInjector.injectMembers(tutorialFragment);
  }

  @Override
  public void inject(FAQActivity faqActivity) {  
    fAQActivityMembersInjector.injectMembers(faqActivity);
  }

  @Override
  public void inject(SimpleContenfulActivity simpleContenfulActivity) {  
    simpleContenfulActivityMembersInjector.injectMembers(simpleContenfulActivity);
  }

  @Override
  public void inject(StatsViewPagerAdapter statsViewPagerAdapter) {  
    statsViewPagerAdapterMembersInjector.injectMembers(statsViewPagerAdapter);
  }

  @Override
  public void inject(KeyFactsViewPagerAdapter keyFactsViewPagerAdapter) {  
    keyFactsViewPagerAdapterMembersInjector.injectMembers(keyFactsViewPagerAdapter);
  }

  @Override
  public void inject(ThankYouActivity thankYouActivity) {  
    thankYouActivityMembersInjector.injectMembers(thankYouActivity);
  }

  @Override
  public void inject(OurImpactViewPagerAdapter ourImpactViewPagerAdapter) {  
    ourImpactViewPagerAdapterMembersInjector.injectMembers(ourImpactViewPagerAdapter);
  }

  @Override
  public void inject(NewsDetailActivity newsDetailActivity) {  
    newsDetailActivityMembersInjector.injectMembers(newsDetailActivity);
  }

  @Override
  public void inject(InterstitialActivity interstitialActivity) {  
    interstitialActivityMembersInjector.injectMembers(interstitialActivity);
  }

  @Override
  public void inject(DonationActivity donationActivity) {  
    donationActivityMembersInjector.injectMembers(donationActivity);
  }

  @Override
  public void inject(DonationActivityDonationItemsAdapter donationActivityDonationItemsAdapter) {  
    donationActivityDonationItemsAdapterMembersInjector.injectMembers(donationActivityDonationItemsAdapter);
  }

  @Override
  public void inject(DonationActivitySubscriptionItemsAdapter donationActivitySubscriptionItemsAdapter) {  
    donationActivitySubscriptionItemsAdapterMembersInjector.injectMembers(donationActivitySubscriptionItemsAdapter);
  }

  @Override
  public void inject(SubscriptionLoginFragment subscriptionLoginFragment) {  
    subscriptionLoginFragmentMembersInjector.injectMembers(subscriptionLoginFragment);
  }

  @Override
  public void inject(MainScreenViewModel mainScreenViewModel) {  
    mainScreenViewModelMembersInjector.injectMembers(mainScreenViewModel);
  }

  @Override
  public void inject(BaseBindingActivity baseBindingActivity) {  
    // Only the eight binding activity providers are applied here, even for a subclass object typed
    // as BaseBindingActivity.
    baseBindingActivityMembersInjector.injectMembers(baseBindingActivity);
  }

  @Override
  public void inject(FeedItemDetailActivity baseBindingActivity) {  
    // Chosen when the argument's static type is FeedItemDetailActivity; that adds Gson and the
    // content feed manager.
    feedItemDetailActivityMembersInjector.injectMembers(baseBindingActivity);
  }

  @Override
  public void inject(FeedScreenViewModel feedScreenViewModel) {  
    feedScreenViewModelMembersInjector.injectMembers(feedScreenViewModel);
  }

  @Override
  public void inject(FeedItemYouTubeDetailActivity feedItemYouTubeDetailActivity) {  
    feedItemYouTubeDetailActivityMembersInjector.injectMembers(feedItemYouTubeDetailActivity);
  }

  @Override
  public void inject(App app) {  
    // Triggers creation of preferences, configuration and view binder, and through configuration
    // the API, telephony and tracking managers.
    appMembersInjector.injectMembers(app);
  }

  @Override
  public void inject(SimpleContentViewModel simpleContentViewModel) {  
    simpleContentViewModelMembersInjector.injectMembers(simpleContentViewModel);
  }

  @Override
  public void inject(NullFeedItemViewModel nullFeedItemViewModel) {  
    nullFeedItemViewModelMembersInjector.injectMembers(nullFeedItemViewModel);
  }

  @Override
  public void inject(YouDonatedViewModel youDonatedViewModel) {  
    youDonatedViewModelMembersInjector.injectMembers(youDonatedViewModel);
  }

  @Override
  public void inject(FriendDonatedViewModel friendDonatedViewModel) {  
    friendDonatedViewModelMembersInjector.injectMembers(friendDonatedViewModel);
  }

  @Override
  public void inject(YouTubeViewModel youTubeViewModel) {  
    youTubeViewModelMembersInjector.injectMembers(youTubeViewModel);
  }

  @Override
  public void inject(StackedFriendDonatedViewModel stackedFriendDonatedViewModel) {  
    stackedFriendDonatedViewModelMembersInjector.injectMembers(stackedFriendDonatedViewModel);
  }

  @Override
  public void inject(StackedYouDonatedViewModel stackedYouDonatedViewModel) {  
    stackedYouDonatedViewModelMembersInjector.injectMembers(stackedYouDonatedViewModel);
  }

  @Override
  public void inject(AbstractFeedItemViewModel abstractFeedItemViewModel) {  
    // Feed item subclasses must be passed under their own type to get their extra fields.
    abstractFeedItemViewModelMembersInjector.injectMembers(abstractFeedItemViewModel);
  }

  @Override
  public void inject(AbstractActionViewModel abstractActionViewModel) {  
    // Action view model subclasses likewise need their own overload for the share or preferences
    // fields.
    abstractActionViewModelMembersInjector.injectMembers(abstractActionViewModel);
  }

  @Override
  public void inject(SocialShareActionViewModel socialShareActionViewModel) {  
    socialShareActionViewModelMembersInjector.injectMembers(socialShareActionViewModel);
  }

  @Override
  public void inject(FeedActivityTabFragment baseFragment) {  
    feedActivityTabFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(ProfileAchievementsFragment baseFragment) {  
    profileAchievementsFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(ProfileTabbedHeaderViewModel profileTabbedHeaderViewModel) {  
    profileTabbedHeaderViewModelMembersInjector.injectMembers(profileTabbedHeaderViewModel);
  }

  @Override
  public void inject(ProfileFriendsFragment baseFragment) {  
    profileFriendsFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(ProfileFriendsViewModel profileFriendsViewModel) {  
    profileFriendsViewModelMembersInjector.injectMembers(profileFriendsViewModel);
  }

  @Override
  public void inject(BaseBindingFragment baseFragment) {  
    baseBindingFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(ProfileAchievementsViewModel profileAchievementsViewModel) {  
    profileAchievementsViewModelMembersInjector.injectMembers(profileAchievementsViewModel);
  }

  @Override
  public void inject(AchievementViewModel achievementViewModel) {  
    achievementViewModelMembersInjector.injectMembers(achievementViewModel);
  }

  @Override
  public void inject(ProfileTeamsViewModel profileTeamsViewModel) {  
    profileTeamsViewModelMembersInjector.injectMembers(profileTeamsViewModel);
  }

  @Override
  public void inject(TeamViewModel teamViewModel) {  
    teamViewModelMembersInjector.injectMembers(teamViewModel);
  }

  @Override
  public void inject(TeamSearchActivity activity) {  
    teamSearchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TeamSearchViewModel teamSearchViewModel) {  
    teamSearchViewModelMembersInjector.injectMembers(teamSearchViewModel);
  }

  @Override
  public void inject(StackedFriendUnlockedViewModel stackedFriendUnlockedViewModel) {  
    stackedFriendUnlockedViewModelMembersInjector.injectMembers(stackedFriendUnlockedViewModel);
  }

  @Override
  public void inject(YouUnlockedViewModel youUnlockedViewModel) {  
    youUnlockedViewModelMembersInjector.injectMembers(youUnlockedViewModel);
  }

  @Override
  public void inject(StackedYouUnlockedViewModel stackedYouUnlockedViewModel) {  
    stackedYouUnlockedViewModelMembersInjector.injectMembers(stackedYouUnlockedViewModel);
  }

  @Override
  public void inject(SuggestedTeamViewModel suggestedTeamViewModel) {  
    suggestedTeamViewModelMembersInjector.injectMembers(suggestedTeamViewModel);
  }

  @Override
  public void inject(TeamDetailsViewModel teamDetailsViewModel) {  
    teamDetailsViewModelMembersInjector.injectMembers(teamDetailsViewModel);
  }

  @Override
  public void inject(TeamDetailsActivity teamDetailsActivity) {  
    teamDetailsActivityMembersInjector.injectMembers(teamDetailsActivity);
  }

  @Override
  public void inject(InviteFriendsActionViewModel inviteFriendsActionViewModel) {  
    inviteFriendsActionViewModelMembersInjector.injectMembers(inviteFriendsActionViewModel);
  }

  @Override
  public void inject(FeedActivityTabbed feedActivityTabbed) {  
    feedActivityTabbedMembersInjector.injectMembers(feedActivityTabbed);
  }

  @Override
  public void inject(ProfileTabbedActivity profileTabbedActivity) {  
    profileTabbedActivityMembersInjector.injectMembers(profileTabbedActivity);
  }

  @Override
  public void inject(CustomSharingChooser customSharingChooser) {  
    customSharingChooserMembersInjector.injectMembers(customSharingChooser);
  }

  @Override
  public void inject(TellYourFriendsActionViewModel tellYourFriendsActionViewModel) {  
    tellYourFriendsActionViewModelMembersInjector.injectMembers(tellYourFriendsActionViewModel);
  }

  @Override
  public void inject(ChallengeViewModel challengeViewModel) {  
    challengeViewModelMembersInjector.injectMembers(challengeViewModel);
  }

  @Override
  public void inject(ChallengeDetailsViewModel challengeDetailsViewModel) {  
    challengeDetailsViewModelMembersInjector.injectMembers(challengeDetailsViewModel);
  }

  @Override
  public void inject(UserProfileViewModel userProfileViewModel) {  
    userProfileViewModelMembersInjector.injectMembers(userProfileViewModel);
  }

  @Override
  public void inject(UserProfileActivity userProfileViewModel) {  
    userProfileActivityMembersInjector.injectMembers(userProfileViewModel);
  }

  @Override
  public void inject(AchievementDetailsViewModel achievementDetailsViewModel) {  
    achievementDetailsViewModelMembersInjector.injectMembers(achievementDetailsViewModel);
  }

  @Override
  public void inject(AchievementDetailsActivity achievementDetailsActivity) {  
    achievementDetailsActivityMembersInjector.injectMembers(achievementDetailsActivity);
  }

  @Override
  public void inject(FriendViewModel friendViewModel) {  
    // Last overload; each inject call reuses the cached managers created by earlier calls on this
    // component.
    friendViewModelMembersInjector.injectMembers(friendViewModel);
  }

  /**
   * Collects the four modules and checks them before the component is made; setters return the
   * builder so calls can be chained.
   */
  public static final class Builder {
    /**
     * Null until set or until build() fills a default.
     */
    private HelpersModule helpersModule;

    private ManagersModule managersModule;

    private SystemModule systemModule;

    private ContentFeedModule contentFeedModule;

    /**
     * Private; obtain a builder through DaggerComponent.builder().
     */
    private Builder() {  
    }

    /**
     * Fills in defaults for the helpers, managers and content feed modules, but not for the system
     * module. Calling build() again on the same builder reuses these module instances while
     * creating a new component with its own cached managers.
     */
    public Component build() {  
      // Defaults are written into the builder's own fields, so a later build() sees them as set.
      if (helpersModule == null) {
        this.helpersModule = new HelpersModule();
      }
      if (managersModule == null) {
        this.managersModule = new ManagersModule();
      }
      // The system module has no default and must be supplied; without it this throws
      // IllegalStateException naming the module's class.
      if (systemModule == null) {
        throw new IllegalStateException(SystemModule.class.getCanonicalName() + " must be set");
      }
      if (contentFeedModule == null) {
        this.contentFeedModule = new ContentFeedModule();
      }
      // Passes this builder, whose four module fields are all non-null at this point, to the
      // private constructor.
      return new DaggerComponent(this);
    }

    /**
     * Required before build(). Preconditions.checkNotNull throws NullPointerException on null, so
     * a null module is caught here, not later in initialize().
     */
    public Builder systemModule(SystemModule systemModule) {  
      this.systemModule = Preconditions.checkNotNull(systemModule);
      return this;
    }

    /**
     * Optional; a module passed here replaces the default one build() would create.
     */
    public Builder managersModule(ManagersModule managersModule) {  
      this.managersModule = Preconditions.checkNotNull(managersModule);
      return this;
    }

    /**
     * Optional; when set, the Gson, logger and view binder factories use this instance.
     */
    public Builder helpersModule(HelpersModule helpersModule) {  
      this.helpersModule = Preconditions.checkNotNull(helpersModule);
      return this;
    }

    /**
     * Optional; when set, the content feed manager, action executor and both parser factories use
     * this instance.
     */
    public Builder contentFeedModule(ContentFeedModule contentFeedModule) {  
      this.contentFeedModule = Preconditions.checkNotNull(contentFeedModule);
      return this;
    }
  }
}
