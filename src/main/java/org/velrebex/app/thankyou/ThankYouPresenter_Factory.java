/*
 * Builds ThankYouPresenter instances from a share manager and a view, both held as providers.
 * get() resolves the two providers and hands the values to newInstance, which calls the presenter
 * constructor; create is a static wrapper around the factory constructor.
 */
package org.velrebex.app.thankyou;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.utils.ShareManager;

/**
 * Recorded as fragment-scoped with the FragmentContext qualifier.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThankYouPresenter_Factory implements Factory<ThankYouPresenter> {
  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<ThankYouView> viewProvider;

  // The providers are stored unchecked; a null one fails only when get() dereferences it.
  public ThankYouPresenter_Factory(Provider<ShareManager> shareManagerProvider,
      Provider<ThankYouView> viewProvider) {
    this.shareManagerProvider = shareManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ThankYouPresenter get() {
    // The providers are called in the order share manager, view, which matches the constructor
    // parameters.
    return newInstance(shareManagerProvider.get(), viewProvider.get());
  }

  public static ThankYouPresenter_Factory create(Provider<ShareManager> shareManagerProvider,
      Provider<ThankYouView> viewProvider) {
    return new ThankYouPresenter_Factory(shareManagerProvider, viewProvider);
  }

  // Builds the presenter directly without providers; arguments must follow the constructor's
  // share-manager-then-view order.
  public static ThankYouPresenter newInstance(ShareManager shareManager, ThankYouView view) {
    return new ThankYouPresenter(shareManager, view);
  }
}
