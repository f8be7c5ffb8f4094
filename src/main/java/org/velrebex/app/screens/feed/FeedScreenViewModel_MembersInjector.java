/*
 * Holds one provider per injected field of FeedScreenViewModel and copies a freshly fetched value
 * from each into that view model's fields. A caller builds it through create or the constructor,
 * then calls injectMembers on each instance, which sets the translation manager and the feed item
 * parser. The two static helpers each set one of those fields alone, from a provider passed in at
 * call time. Each get() call may return a new or a shared object, depending on how the binding is
 * scoped.
 */
package org.velrebex.app.screens.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.feed.feeditems.viewmodels.AbstractFeedItemViewModel;
import org.velrebex.app.feed.interfaces.IParser;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.translation.ITranslationManager;

public final class FeedScreenViewModel_MembersInjector implements MembersInjector<FeedScreenViewModel> {
  private final Provider<ITranslationManager> mTranslationManagerProvider;

  private final Provider<IParser<FeedItem, AbstractFeedItemViewModel>> mFeedItemViewModelParserProvider;

  public FeedScreenViewModel_MembersInjector(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IParser<FeedItem, AbstractFeedItemViewModel>> mFeedItemViewModelParserProvider) {
    // assert checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first get().
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mFeedItemViewModelParserProvider != null;
    this.mFeedItemViewModelParserProvider = mFeedItemViewModelParserProvider;
  }

  public static MembersInjector<FeedScreenViewModel> create(
      Provider<ITranslationManager> mTranslationManagerProvider,
      Provider<IParser<FeedItem, AbstractFeedItemViewModel>> mFeedItemViewModelParserProvider) {
    return new FeedScreenViewModel_MembersInjector(
        mTranslationManagerProvider, mFeedItemViewModelParserProvider);
  }

  @Override
  public void injectMembers(FeedScreenViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mFeedItemViewModelParser = mFeedItemViewModelParserProvider.get();
  }

  public static void injectMTranslationManager(
      FeedScreenViewModel instance,
      Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMFeedItemViewModelParser(
      FeedScreenViewModel instance,
      Provider<IParser<FeedItem, AbstractFeedItemViewModel>> mFeedItemViewModelParserProvider) {
    instance.mFeedItemViewModelParser = mFeedItemViewModelParserProvider.get();
  }
}
