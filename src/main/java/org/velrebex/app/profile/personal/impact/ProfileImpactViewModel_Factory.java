/*
 * Builds ProfileImpactViewModel instances for Dagger's dependency graph from nine injected
 * providers. The graph calls create once with a Provider for each dependency, and the factory
 * keeps them in fields. On every get it resolves each provider and hands the nine results to
 * newInstance, which runs the view model's constructor. Nothing is cached here, so each get call
 * yields a fresh view model. Whether the dependencies themselves are shared depends on how their
 * providers are bound.
 */
package org.velrebex.app.profile.personal.impact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.api.vouchers.VouchersApi;
import org.velrebex.app.achievements.AchievementsService;
import org.velrebex.app.community2.CommunityService;
import org.velrebex.app.friends.FriendsService;
import org.velrebex.app.notifications.NotificationChannelCreator;
import org.velrebex.app.reminders.ReminderService;
import org.velrebex.app.user.UserManager;

/**
 * Empty scope and qualifier metadata tell Dagger that the binding carries no scope annotation and
 * that none of the constructor parameters use a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileImpactViewModel_Factory implements Factory<ProfileImpactViewModel> {
  /**
   * Each provider field is set once in the constructor and read only in get. The providers are
   * resolved lazily, so a failing dependency shows up when get runs, not when the factory is
   * built.
   */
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
   * The constructor is private so that instances come only through create, which takes the
   * providers in the same order as the view model's constructor.
   */
  private ProfileImpactViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AchievementsService> achievementServiceProvider,
      Provider<FriendsService> friendsServiceProvider, Provider<ReminderService> reminderServiceProvider,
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
    // Every provider is queried on each call, so building one view model takes nine lookups. The
    // values are passed in the same order as the constructor's parameters.
    return newInstance(userManagerProvider.get(), achievementServiceProvider.get(), friendsServiceProvider.get(), reminderServiceProvider.get(), communityServiceProvider.get(), impactServiceProvider.get(), notificationChannelCreatorProvider.get(), voucherApiProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ProfileImpactViewModel_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<AchievementsService> achievementServiceProvider,
      Provider<FriendsService> friendsServiceProvider, Provider<ReminderService> reminderServiceProvider,
      Provider<CommunityService> communityServiceProvider,
      Provider<ImpactService> impactServiceProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<VouchersApi> voucherApiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ProfileImpactViewModel_Factory(userManagerProvider, achievementServiceProvider, friendsServiceProvider, reminderServiceProvider, communityServiceProvider, impactServiceProvider, notificationChannelCreatorProvider, voucherApiProvider, coroutineDispatcherProvider);
  }

  /**
   * Code that already holds resolved dependencies can call this directly to build a view model
   * without providers, which is what get does.
   */
  public static ProfileImpactViewModel newInstance(UserManager userManager,
      AchievementsService achievementService, FriendsService friendsService,
      ReminderService reminderService, CommunityService communityService,
      ImpactService impactService, NotificationChannelCreator notificationChannelCreator,
      VouchersApi voucherApi, CoroutineDispatcher coroutineDispatcher) {
    return new ProfileImpactViewModel(userManager, achievementService, friendsService, reminderService, communityService, impactService, notificationChannelCreator, voucherApi, coroutineDispatcher);
  }
}
