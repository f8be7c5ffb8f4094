/*
 * Wraps ContentFeedModule.provideFeedItemViewModelParser as a Factory. With no dependencies, it
 * holds only the module, and each get returns a new FeedItemViewModelParser.
 */
package org.velrebex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.velrebex.app.feed.feeditems.viewmodels.AbstractFeedItemViewModel;
import org.velrebex.app.feed.interfaces.IParser;
import org.velrebex.app.feed.models.FeedItem;

public final class ContentFeedModule_ProvideFeedItemViewModelParserFactory implements Factory<IParser<FeedItem, AbstractFeedItemViewModel>> {
  private final ContentFeedModule module;

  public ContentFeedModule_ProvideFeedItemViewModelParserFactory(ContentFeedModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IParser<FeedItem, AbstractFeedItemViewModel> get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null on.
    return Preconditions.checkNotNull(
        module.provideFeedItemViewModelParser(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IParser<FeedItem, AbstractFeedItemViewModel>> create(
      ContentFeedModule module) {
    return new ContentFeedModule_ProvideFeedItemViewModelParserFactory(module);
  }
}
