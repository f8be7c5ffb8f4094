/*
 * Builds ProfileImpactPresenter objects from six providers: the impact service, the voucher
 * service, the share manager, the view, the dispatcher provider and a coroutine context. The
 * constructor and create only store the providers. get resolves all six when called and forwards
 * them to newInstance, which runs the presenter constructor. The metadata records a fragment scope
 * and notes that the FragmentContext qualifier appears among the dependencies.
 */
package org.velrebex.app.newprofile.impact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.profile.voucher.VoucherService;
import org.velrebex.app.sharing.ShareManager;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileImpactPresenter_Factory implements Factory<ProfileImpactPresenter> {
  // The order of these fields follows the presenter's constructor, where the service comes first
  // and the view fourth. This differs from the donation presenter, which takes its view first.
  private final Provider<ProfileImpactService> serviceProvider;

  private final Provider<VoucherService> voucherServiceProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<ProfileImpactView> viewProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public ProfileImpactPresenter_Factory(Provider<ProfileImpactService> serviceProvider,
      Provider<VoucherService> voucherServiceProvider,
      Provider<ShareManager> shareManagerProvider, Provider<ProfileImpactView> viewProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.serviceProvider = serviceProvider;
    this.voucherServiceProvider = voucherServiceProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.viewProvider = viewProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ProfileImpactPresenter get() {
    // Each provider is queried once per call, in constructor order. Each get therefore produces a
    // distinct presenter, built from whatever the providers hand back at that time.
    return newInstance(serviceProvider.get(), voucherServiceProvider.get(), shareManagerProvider.get(), viewProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static ProfileImpactPresenter_Factory create(
      Provider<ProfileImpactService> serviceProvider,
      Provider<VoucherService> voucherServiceProvider,
      Provider<ShareManager> shareManagerProvider, Provider<ProfileImpactView> viewProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new ProfileImpactPresenter_Factory(serviceProvider, voucherServiceProvider, shareManagerProvider, viewProvider, dispatcherProvider, coroutineContextProvider);
  }

  // Builds the presenter directly from resolved objects, so callers that already hold the six
  // dependencies can skip the providers.
  public static ProfileImpactPresenter newInstance(ProfileImpactService service,
      VoucherService voucherService, ShareManager shareManager, ProfileImpactView view,
      DispatcherProvider dispatcherProvider, CoroutineContext coroutineContext) {
    return new ProfileImpactPresenter(service, voucherService, shareManager, view, dispatcherProvider, coroutineContext);
  }
}
