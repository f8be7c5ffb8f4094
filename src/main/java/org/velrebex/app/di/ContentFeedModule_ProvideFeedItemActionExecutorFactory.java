/*
 * Wraps ContentFeedModule.provideFeedItemActionExecutor as a Factory. It keeps the module and
 * providers for the activity manager, user manager, tracking manager and logger, and resolves all
 * four afresh on each get. Nothing is cached here, so every get returns a new
 * FeedItemActionExecutor built from whatever the providers yield at that moment.
 */
package org.velrebex.app.di;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.feed.feeditems.viewmodels.AbstractFeedItemViewModel;
import org.velrebex.app.feed.interfaces.IActionExecutor;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.user.IUserManager;

public final class ContentFeedModule_ProvideFeedItemActionExecutorFactory implements Factory<IActionExecutor<AbstractFeedItemViewModel, String>> {
  private final ContentFeedModule module;

  private final Provider<IActivityManager> activityManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<ITrackingManager> trackingManagerProvider;

  private final Provider<IAndroidLogger> loggerProvider;

  public ContentFeedModule_ProvideFeedItemActionExecutorFactory(
      ContentFeedModule module,
      Provider<IActivityManager> activityManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<ITrackingManager> trackingManagerProvider,
      Provider<IAndroidLogger> loggerProvider) {
    // The asserts guard against null arguments only when assertions are switched on. With them
    // off, a null is stored and surfaces as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert activityManagerProvider != null;
    this.activityManagerProvider = activityManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert trackingManagerProvider != null;
    this.trackingManagerProvider = trackingManagerProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IActionExecutor<AbstractFeedItemViewModel, String> get() {
    // The provider values are passed in the same order the module method declares its parameters.
    // The result is null-checked, so a null executor throws here rather than being injected.
    return Preconditions.checkNotNull(
        module.provideFeedItemActionExecutor(
            activityManagerProvider.get(),
            userManagerProvider.get(),
            trackingManagerProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, with the result typed as the Factory interface.
   */
  public static Factory<IActionExecutor<AbstractFeedItemViewModel, String>> create(
      ContentFeedModule module,
      Provider<IActivityManager> activityManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<ITrackingManager> trackingManagerProvider,
      Provider<IAndroidLogger> loggerProvider) {
    return new ContentFeedModule_ProvideFeedItemActionExecutorFactory(
        module,
        activityManagerProvider,
        userManagerProvider,
        trackingManagerProvider,
        loggerProvider);
  }
}
