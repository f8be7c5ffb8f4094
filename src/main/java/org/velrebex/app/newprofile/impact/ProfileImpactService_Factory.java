/*
 * Builds ProfileImpactService instances for Dagger from eight providers covering the user manager,
 * achievements, friends, reminders, community, impact, notification channels and experiments.
 * create() and the constructor just store the providers. get() reads every provider once per call
 * and passes the eight values to newInstance(), which calls the service constructor. No result is
 * cached, so each get() yields a new service.
 */
package org.velrebex.app.newprofile.impact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.community2.CommunityService;
import org.velrebex.app.experiments.ExperimentsManager;
import org.velrebex.app.friends.FriendsService;
import org.velrebex.app.notifications.NotificationChannelCreator;
import org.velrebex.app.profile.achievement.AchievementService;
import org.velrebex.app.reminders.ReminderService;
import org.velrebex.app.user.UserManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileImpactService_Factory implements Factory<ProfileImpactService> {
  /**
   * Each of the eight provider fields is set once in the constructor and only read in get().
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AchievementService> achievementServiceProvider;

  private final Provider<FriendsService> friendsServiceProvider;

  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<CommunityService> communityServiceProvider;

  /**
   * ImpactService needs no import because it lives in this same package.
   */
  private final Provider<ImpactService> impactServiceProvider;

  private final Provider<NotificationChannelCreator> notificationChannelCreatorProvider;

  private final Provider<ExperimentsManager> experimentsManagerProvider;

  /**
   * Parameter order here and in create() must stay aligned with the field assignments below.
   * Because the provider types differ, swapping two of them fails to compile rather than wiring
   * the wrong provider.
   */
  public ProfileImpactService_Factory(Provider<UserManager> userManagerProvider,
      Provider<AchievementService> achievementServiceProvider,
      Provider<FriendsService> friendsServiceProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<CommunityService> communityServiceProvider,
      Provider<ImpactService> impactServiceProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<ExperimentsManager> experimentsManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.achievementServiceProvider = achievementServiceProvider;
    this.friendsServiceProvider = friendsServiceProvider;
    this.reminderServiceProvider = reminderServiceProvider;
    this.communityServiceProvider = communityServiceProvider;
    this.impactServiceProvider = impactServiceProvider;
    this.notificationChannelCreatorProvider = notificationChannelCreatorProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
  }

  @Override
  public ProfileImpactService get() {
    // Providers are read left to right, user manager first and experiments manager last, so any
    // construction they trigger happens in that order. A provider that throws stops the call
    // before the service is built.
    return newInstance(userManagerProvider.get(), achievementServiceProvider.get(), friendsServiceProvider.get(), reminderServiceProvider.get(), communityServiceProvider.get(), impactServiceProvider.get(), notificationChannelCreatorProvider.get(), experimentsManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, returning a new factory on each call rather than a
   * shared one.
   */
  public static ProfileImpactService_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AchievementService> achievementServiceProvider,
      Provider<FriendsService> friendsServiceProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<CommunityService> communityServiceProvider,
      Provider<ImpactService> impactServiceProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<ExperimentsManager> experimentsManagerProvider) {
    return new ProfileImpactService_Factory(userManagerProvider, achievementServiceProvider, friendsServiceProvider, reminderServiceProvider, communityServiceProvider, impactServiceProvider, notificationChannelCreatorProvider, experimentsManagerProvider);
  }

  /**
   * Takes ready instances in the same order as the service constructor and can be called without
   * any providers.
   */
  public static ProfileImpactService newInstance(UserManager userManager,
      AchievementService achievementService, FriendsService friendsService,
      ReminderService reminderService, CommunityService communityService,
      ImpactService impactService, NotificationChannelCreator notificationChannelCreator,
      ExperimentsManager experimentsManager) {
    return new ProfileImpactService(userManager, achievementService, friendsService, reminderService, communityService, impactService, notificationChannelCreator, experimentsManager);
  }
}
