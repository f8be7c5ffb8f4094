/*
 * Declares the one Dagger object graph for the app. The interface names the four modules that
 * supply bindings and has one members-injection method for each class that gets its dependencies
 * through injected fields or methods. Activities, fragments, adapters, receivers, services and
 * view models each pass themselves to the matching inject overload, and Dagger fills their
 * injected members from the module bindings. Initializer.init is where the graph is built: it
 * creates each module and hands the App to SystemModule. The component is scoped @Singleton, so
 * every singleton binding lives exactly as long as the Component instance that created it. Callers
 * therefore need one shared instance for those bindings to actually be shared.
 */
package org.velrebex.app.di;

import javax.inject.Singleton;

import org.velrebex.app.App;
import org.velrebex.app.core.BaseActivity;
import org.velrebex.app.core.BaseBindingActivity;
import org.velrebex.app.core.BaseBindingFragment;
import org.velrebex.app.core.BaseDialogFragment;
import org.velrebex.app.core.BaseFragment;
import org.velrebex.app.feed.actions.viewmodels.AbstractActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.InviteFriendsActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.SocialShareActionViewModel;
import org.velrebex.app.feed.actions.viewmodels.TellYourFriendsActionViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.AbstractFeedItemViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.FriendDonatedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.NullFeedItemViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.SimpleContentViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.StackedFriendDonatedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.StackedFriendUnlockedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.StackedYouDonatedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.StackedYouUnlockedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.YouDonatedViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.YouTubeViewModel;
import org.velrebex.app.feed.feeditems.viewmodels.YouUnlockedViewModel;
import org.velrebex.app.notifications.GcmBroadcastReceiver;
import org.velrebex.app.notifications.GcmIntentService;
import org.velrebex.app.notifications.NotificationDismissedReceiver;
import org.velrebex.app.reminders.AlarmBroadcastReceiver;
import org.velrebex.app.reminders.BootReceiver;
import org.velrebex.app.screens.achievement.AchievementDetailsActivity;
import org.velrebex.app.screens.achievement.viewmodel.AchievementDetailsViewModel;
import org.velrebex.app.screens.donation.DonationActivity;
import org.velrebex.app.screens.donation.DonationActivityDonationItemsAdapter;
import org.velrebex.app.screens.donation.DonationActivitySubscriptionItemsAdapter;
import org.velrebex.app.screens.feed.FeedActivityTabFragment;
import org.velrebex.app.screens.feed.FeedActivityTabbed;
import org.velrebex.app.screens.feed.FeedScreenViewModel;
import org.velrebex.app.screens.feed.detail.FeedItemDetailActivity;
import org.velrebex.app.screens.feed.detail.FeedItemYouTubeDetailActivity;
import org.velrebex.app.screens.intro.TutorialActivity;
import org.velrebex.app.screens.intro.TutorialFragment;
import org.velrebex.app.screens.main.KeyFactsViewPagerAdapter;
import org.velrebex.app.screens.main.MainActivity;
import org.velrebex.app.screens.main.MainScreenViewModel;
import org.velrebex.app.screens.main.OurImpactViewPagerAdapter;
import org.velrebex.app.screens.main.StatsViewPagerAdapter;
import org.velrebex.app.screens.profile.ProfileTabbedActivity;
import org.velrebex.app.screens.profile.UserProfileActivity;
import org.velrebex.app.screens.profile.pages.ProfileAchievementsFragment;
import org.velrebex.app.screens.profile.pages.ProfileFriendsFragment;
import org.velrebex.app.screens.profile.viewmodels.AchievementViewModel;
import org.velrebex.app.screens.profile.viewmodels.FriendViewModel;
import org.velrebex.app.screens.profile.viewmodels.ProfileAchievementsViewModel;
import org.velrebex.app.screens.profile.viewmodels.ProfileFriendsViewModel;
import org.velrebex.app.screens.profile.viewmodels.ProfileTabbedHeaderViewModel;
import org.velrebex.app.screens.profile.viewmodels.ProfileTeamsViewModel;
import org.velrebex.app.screens.profile.viewmodels.SuggestedTeamViewModel;
import org.velrebex.app.screens.profile.viewmodels.UserProfileViewModel;
import org.velrebex.app.screens.settings.SettingsActivity;
import org.velrebex.app.screens.settings.faq.FAQActivity;
import org.velrebex.app.screens.splash.SplashActivity;
import org.velrebex.app.screens.teams.TeamDetailsActivity;
import org.velrebex.app.screens.teams.TeamSearchActivity;
import org.velrebex.app.screens.teams.viewmodels.ChallengeDetailsViewModel;
import org.velrebex.app.screens.teams.viewmodels.ChallengeViewModel;
import org.velrebex.app.screens.teams.viewmodels.TeamDetailsViewModel;
import org.velrebex.app.screens.teams.viewmodels.TeamSearchViewModel;
import org.velrebex.app.screens.teams.viewmodels.TeamViewModel;
import org.velrebex.app.screens.thankyou.ThankYouActivity;
import org.velrebex.app.screens.various.CustomSharingChooser;
import org.velrebex.app.screens.various.InterstitialActivity;
import org.velrebex.app.screens.various.NewsDetailActivity;
import org.velrebex.app.screens.various.SimpleContenfulActivity;
import org.velrebex.app.screens.various.SubscriptionLoginFragment;

@Singleton
@dagger.Component(modules = {SystemModule.class, ManagersModule.class, HelpersModule.class, ContentFeedModule.class})
public interface Component {

    // Fills the App's own injected members. It needs a built component, so it can only run after
    // Initializer.init has returned one.
    void inject(App app);

    // Dagger injects by the declared parameter type, so this fills only the members declared in
    // AbstractActionViewModel and its superclasses, even when a concrete action view model is
    // passed in through this overload.
    void inject(AbstractActionViewModel abstractActionViewModel);

    // Concrete feed item view models also have their own overloads below. A subclass passed
    // through this supertype overload gets only the members that AbstractFeedItemViewModel and its
    // superclasses declare.
    void inject(AbstractFeedItemViewModel abstractFeedItemViewModel);

    void inject(AchievementDetailsActivity achievementSharingActivity);

    void inject(AchievementDetailsViewModel achievementSharingViewModel);

    void inject(AchievementViewModel achievementItemViewModel);

    void inject(AlarmBroadcastReceiver alarmBroadcastReceiver);

    // A subclass of BaseActivity passed here gets only the members declared in BaseActivity and
    // above. Fields a subclass declares itself stay null unless that subclass is passed to an
    // overload for its own type.
    void inject(BaseActivity baseActivity);

    void inject(BaseBindingActivity baseBindingActivity);

    void inject(BaseDialogFragment baseAlertAndroidViewModel);

    void inject(BaseBindingFragment baseBindingFragment);

    void inject(BaseFragment baseFragment);

    void inject(BootReceiver bootReceiver);

    void inject(ChallengeDetailsViewModel challengeDetailsViewModel);

    void inject(ChallengeViewModel challengeViewModel);

    void inject(CustomSharingChooser customSharingChooser);

    void inject(DonationActivity donationLabActivity);

    void inject(DonationActivityDonationItemsAdapter donationItemAdapter);

    void inject(DonationActivitySubscriptionItemsAdapter subscriptionItemAdapter);

    void inject(FAQActivity faqActivity);

    void inject(FeedActivityTabbed feedActivityTabbed);

    void inject(FeedActivityTabFragment feedActivityTabFragment);

    void inject(FeedItemDetailActivity feedActivity);

    void inject(FeedItemYouTubeDetailActivity feedItemYouTubeDetailActivity);

    void inject(FeedScreenViewModel feedViewModel);

    void inject(FriendDonatedViewModel friendDonatedViewModel);

    void inject(FriendViewModel friend);

    void inject(GcmBroadcastReceiver gcmBroadcastReceiver);

    void inject(GcmIntentService gcmIntentService);

    void inject(InterstitialActivity interstitialActivity);

    void inject(InviteFriendsActionViewModel inviteFriendsAction);

    void inject(KeyFactsViewPagerAdapter keyFactsViewPagerAdapter);

    // Java picks the most specific overload from the argument's static type, so a reference typed
    // as MainActivity resolves here. Dagger then fills the members MainActivity declares, together
    // with those it inherits.
    void inject(MainActivity mainActivity);

    void inject(MainScreenViewModel mainScreenViewModel);

    void inject(NewsDetailActivity newsDetailActivity);

    void inject(NotificationDismissedReceiver notificationDismissedReceiver);

    void inject(NullFeedItemViewModel nullFeedViewModel);

    void inject(OurImpactViewPagerAdapter ourImpactViewPagerAdapter);

    void inject(ProfileAchievementsFragment profileAchievementsFragment);

    void inject(ProfileAchievementsViewModel profileAchievementsViewModel);

    void inject(ProfileFriendsFragment profileFriendsFragment);

    void inject(ProfileFriendsViewModel profileFriendsViewModel);

    void inject(ProfileTabbedActivity profileTabbedActivity);

    void inject(ProfileTabbedHeaderViewModel profileTabbedHeaderViewModel);

    void inject(ProfileTeamsViewModel profileTeamsViewModel);

    void inject(SettingsActivity settingsActivity);

    void inject(SimpleContenfulActivity simpleContenfulActivity);

    void inject(SimpleContentViewModel simpleContentViewModel);

    void inject(SocialShareActionViewModel socialShareAction);

    void inject(SplashActivity splashActivity);

    void inject(StackedFriendDonatedViewModel stackedFriendDonatedViewModel);

    void inject(StackedFriendUnlockedViewModel stackedFriendUnlockedViewModel);

    void inject(StackedYouDonatedViewModel stackedYouDonatedViewModel);

    void inject(StackedYouUnlockedViewModel stackedYouUnlockedViewModel);

    void inject(StatsViewPagerAdapter statsViewPagerAdapter);

    void inject(SubscriptionLoginFragment subscriptionLoginFragment);

    void inject(SuggestedTeamViewModel findATeamUserViewModel);

    void inject(TeamDetailsActivity teamDetailsActivity);

    void inject(TeamDetailsViewModel teamDetailsViewModel);

    void inject(TeamSearchActivity teamSearchActivity);

    void inject(TeamSearchViewModel teamSearchViewModel);

    void inject(TeamViewModel teamViewModel);

    void inject(TellYourFriendsActionViewModel tellYourFriendsAction);

    void inject(ThankYouActivity thankYouActivity);

    void inject(TutorialActivity tutorialActivity);

    void inject(TutorialFragment tutorialFragment);

    void inject(UserProfileActivity userProfileActivity);

    void inject(UserProfileViewModel userProfileViewModel);

    void inject(YouDonatedViewModel youAlwaysDoneItemViewModel);

    void inject(YouTubeViewModel youTubeViewModel);

    void inject(YouUnlockedViewModel youUnlockedViewModel);

    // Holds the bootstrap method. The private constructor keeps the class from being instantiated,
    // so init is only reached statically.
    final class Initializer {

        private Initializer() {
        }

        /**
         * Builds a new graph on every call, so calling it twice gives two separate sets of
         * singletons. The App passed in goes only to SystemModule, the one module here constructed
         * with an argument.
         */
        public static Component init(App app) {
            // DaggerComponent's builder takes one setter per module named in the annotation.
            // build() returns the finished graph typed as this Component interface.
            return DaggerComponent.builder()
                    .systemModule(new SystemModule(app))
                    .helpersModule(new HelpersModule())
                    .managersModule(new ManagersModule())
                    .contentFeedModule(new ContentFeedModule())
                    .build();
        }
    }
}
