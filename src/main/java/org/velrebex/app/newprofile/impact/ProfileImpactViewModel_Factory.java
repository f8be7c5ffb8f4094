/*
 * Builds ProfileImpactViewModel instances from nine providers covering user data, achievements,
 * friends, reminders, community, impact, notification channels, vouchers and a coroutine
 * dispatcher. create stores the providers. Each get call reads one value from every provider, in
 * the declared field order, and passes them to newInstance, which calls the ProfileImpactViewModel
 * constructor.
 */
package org.velrebex.app.newprofile.impact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.api.vouchers.VouchersApi;
import org.velrebex.app.achievements.AchievementsService;
import org.velrebex.app.community2.CommunityService;
import org.velrebex.app.friends.FriendsService;
import org.velrebex.app.notifications.NotificationChannelCreator;
import org.velrebex.app.reminders.ReminderService;
import org.velrebex.app.user.UserManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileImpactViewModel_Factory implements Factory<ProfileImpactViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AchievementsService> achievementServiceProvider;

  private final Provider<FriendsService> friendsServiceProvider;

  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<CommunityService> communityServiceProvider;

  private final Provider<ImpactService> impactServiceProvider;

  private final Provider<NotificationChannelCreator> notificationChannelCreatorProvider;

  private final Provider<VouchersApi> voucherApiProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * The nine providers arrive in the same order as the view model's constructor parameters.
   * Nothing is fetched from them until get runs.
   */
  public ProfileImpactViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AchievementsService> achievementServiceProvider,
      Provider<FriendsService> friendsServiceProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<CommunityService> communityServiceProvider,
      Provider<ImpactService> impactServiceProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<VouchersApi> voucherApiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.userManagerProvider = userManagerProvider;
    this.achievementServiceProvider = achievementServiceProvider;
    this.friendsServiceProvider = friendsServiceProvider;
    this.reminderServiceProvider = reminderServiceProvider;
    this.communityServiceProvider = communityServiceProvider;
    this.impactServiceProvider = impactServiceProvider;
    this.notificationChannelCreatorProvider = notificationChannelCreatorProvider;
    this.voucherApiProvider = voucherApiProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ProfileImpactViewModel get() {
    // All nine providers are queried on every call with no caching here, so each get returns a new
    // view model and may build new dependencies unless the providers are scoped. If any provider
    // throws, the call ends before the constructor runs.
    return newInstance(userManagerProvider.get(), achievementServiceProvider.get(), friendsServiceProvider.get(), reminderServiceProvider.get(), communityServiceProvider.get(), impactServiceProvider.get(), notificationChannelCreatorProvider.get(), voucherApiProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ProfileImpactViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AchievementsService> achievementServiceProvider,
      Provider<FriendsService> friendsServiceProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<CommunityService> communityServiceProvider,
      Provider<ImpactService> impactServiceProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<VouchersApi> voucherApiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ProfileImpactViewModel_Factory(userManagerProvider, achievementServiceProvider, friendsServiceProvider, reminderServiceProvider, communityServiceProvider, impactServiceProvider, notificationChannelCreatorProvider, voucherApiProvider, coroutineDispatcherProvider);
  }

  /**
   * Mirrors the ProfileImpactViewModel constructor one to one. When that constructor gains or
   * loses a parameter, this signature, create, the constructor above and get must all change
   * together and keep the same order.
   */
  public static ProfileImpactViewModel newInstance(UserManager userManager,
      AchievementsService achievementService, FriendsService friendsService,
      ReminderService reminderService, CommunityService communityService,
      ImpactService impactService, NotificationChannelCreator notificationChannelCreator,
      VouchersApi voucherApi, CoroutineDispatcher coroutineDispatcher) {
    return new ProfileImpactViewModel(userManager, achievementService, friendsService, reminderService, communityService, impactService, notificationChannelCreator, voucherApi, coroutineDispatcher);
  }
}
