/*
 * Builds RamadanPresenter objects from five providers: the service, the view, the share manager,
 * the dispatcher provider and the coroutine context. The constructor and create only store the
 * providers. get() pulls one value from each, in constructor order, and passes them to
 * newInstance, which calls the presenter's constructor. The metadata records activity scope and an
 * ActivityContext qualifier. The factory itself caches nothing, so any reuse of a presenter has to
 * come from outside it.
 */
package org.velrebex.app.ramadan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.utils.ShareManager;
import org.velrebex.core.misc.util.coroutines.DispatcherProvider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("org.velrebex.app.config.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RamadanPresenter_Factory implements Factory<RamadanPresenter> {
  private final Provider<RamadanService> serviceProvider;

  private final Provider<RamadanView> viewProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public RamadanPresenter_Factory(Provider<RamadanService> serviceProvider,
      Provider<RamadanView> viewProvider, Provider<ShareManager> shareManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public RamadanPresenter get() {
    // All five dependencies are resolved only at this call, so a provider that fails throws here
    // and not at create time. Each call builds a fresh presenter.
    return newInstance(serviceProvider.get(), viewProvider.get(), shareManagerProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static RamadanPresenter_Factory create(Provider<RamadanService> serviceProvider,
      Provider<RamadanView> viewProvider, Provider<ShareManager> shareManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new RamadanPresenter_Factory(serviceProvider, viewProvider, shareManagerProvider, dispatcherProvider, coroutineContextProvider);
  }

  // Lets code that already holds the five dependencies build a presenter directly; argument order
  // must match the RamadanPresenter constructor.
  public static RamadanPresenter newInstance(RamadanService service, RamadanView view,
      ShareManager shareManager, DispatcherProvider dispatcher, CoroutineContext coroutineContext) {
    return new RamadanPresenter(service, view, shareManager, dispatcher, coroutineContext);
  }
}
