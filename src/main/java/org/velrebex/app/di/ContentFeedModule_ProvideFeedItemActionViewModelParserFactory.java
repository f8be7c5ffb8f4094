/*
 * Wraps ContentFeedModule.provideFeedItemActionViewModelParser as a Factory. It holds the module
 * and two providers, and each get resolves both and passes them to the module, which builds a new
 * ActionViewModelParser every call.
 */
package org.velrebex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.feed.actions.interfaces.IActionParser;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.user.IUserManager;

public final class ContentFeedModule_ProvideFeedItemActionViewModelParserFactory implements Factory<IActionParser> {
  private final ContentFeedModule module;

  private final Provider<IPreferencesManager> preferencesManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  public ContentFeedModule_ProvideFeedItemActionViewModelParserFactory(
      ContentFeedModule module,
      Provider<IPreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider) {
    // Null checks that take effect only with assertions enabled. Otherwise a null argument is kept
    // and fails on the first get.
    assert module != null;
    this.module = module;
    assert preferencesManagerProvider != null;
    this.preferencesManagerProvider = preferencesManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public IActionParser get() {
    // The preferences manager goes first and the user manager second, matching the module method's
    // parameters. A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFeedItemActionViewModelParser(
            preferencesManagerProvider.get(), userManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IActionParser> create(
      ContentFeedModule module,
      Provider<IPreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider) {
    return new ContentFeedModule_ProvideFeedItemActionViewModelParserFactory(
        module, preferencesManagerProvider, userManagerProvider);
  }
}
