/*
 * Fills the five dependency fields of a MainScreenViewModel from Dagger providers. The
 * constructor, or the static create factory, keeps one provider per field for the injector's
 * lifetime. Each injectMembers call then asks every provider for a value and writes it straight
 * into the instance's fields. The static inject helpers set a single field from a provider passed
 * in by the caller. Whether a call gets a new or a shared object depends on how each provider is
 * bound, since get() runs on every injection.
 */
package org.velrebex.app.screens.main;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.feed.feeditems.viewmodels.AbstractFeedItemViewModel;
import org.velrebex.app.feed.interfaces.IParser;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.managers.interfaces.IStartManager;
import org.velrebex.app.user.IUserManager;

public final class MainScreenViewModel_MembersInjector
implements MembersInjector<MainScreenViewModel> {
  private final Provider<IActivityManager> mActivityManagerProvider;

  private final Provider<IStartManager> mStartManagerProvider;

  private final Provider<IUserManager> mUserManagerProvider;

  private final Provider<IParser<FeedItem, AbstractFeedItemViewModel>>
  mFeedItemViewModelParserProvider;

  private final Provider<Gson> mGsonProvider;

  public MainScreenViewModel_MembersInjector(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IParser<FeedItem, AbstractFeedItemViewModel>>
          mFeedItemViewModelParserProvider,
      Provider<Gson> mGsonProvider) {  
    // These asserts run only when the JVM has assertions enabled. With them off, a null provider
    // is stored as is and shows up as a NullPointerException on the first injectMembers call.
    assert mActivityManagerProvider != null;
    this.mActivityManagerProvider = mActivityManagerProvider;
    assert mStartManagerProvider != null;
    this.mStartManagerProvider = mStartManagerProvider;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert mFeedItemViewModelParserProvider != null;
    this.mFeedItemViewModelParserProvider = mFeedItemViewModelParserProvider;
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Builds the same injector as the constructor, but returns it typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<MainScreenViewModel> create(
      Provider<IActivityManager> mActivityManagerProvider,
      Provider<IStartManager> mStartManagerProvider,
      Provider<IUserManager> mUserManagerProvider,
      Provider<IParser<FeedItem, AbstractFeedItemViewModel>>
          mFeedItemViewModelParserProvider,
      Provider<Gson> mGsonProvider) {  
    return new MainScreenViewModel_MembersInjector(mActivityManagerProvider,
        mStartManagerProvider,
        mUserManagerProvider,
        mFeedItemViewModelParserProvider,
        mGsonProvider);
  }

  @Override
  public void injectMembers(MainScreenViewModel instance) {
    // A null instance is rejected before any provider is asked for a value, so no dependency is
    // created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so MainScreenViewModel must keep them non-private and in
    // this package. A value built by an earlier provider stays set even if a later get() throws.
    instance.mActivityManager = mActivityManagerProvider.get();
    instance.mStartManager = mStartManagerProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.mFeedItemViewModelParser = mFeedItemViewModelParserProvider.get();
    instance.mGson = mGsonProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null. A null instance fails with
   * a NullPointerException only after the provider's get() has already run.
   */
  public static void injectMActivityManager(MainScreenViewModel instance,
      Provider<IActivityManager> mActivityManagerProvider) {
    instance.mActivityManager = mActivityManagerProvider.get();
  }

  public static void injectMStartManager(MainScreenViewModel instance,
      Provider<IStartManager> mStartManagerProvider) {
    instance.mStartManager = mStartManagerProvider.get();
  }

  public static void injectMUserManager(MainScreenViewModel instance,
      Provider<IUserManager> mUserManagerProvider) {
    instance.mUserManager = mUserManagerProvider.get();
  }

  public static void injectMFeedItemViewModelParser(MainScreenViewModel instance,
      Provider<IParser<FeedItem, AbstractFeedItemViewModel>>
          mFeedItemViewModelParserProvider) {
    instance.mFeedItemViewModelParser = mFeedItemViewModelParserProvider.get();
  }

  public static void injectMGson(MainScreenViewModel instance,
      Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }
}
