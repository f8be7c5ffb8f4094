/*
 * Supplies DropDownSettingPresenter instances for Dagger. Unlike the other presenter factories
 * here, its scope metadata is empty, so no scope is recorded for the presenter, and it takes the
 * view before the settings service. Each get() pulls one value from each of the four providers in
 * parameter order and hands them to newInstance, which calls the presenter constructor, so every
 * call yields a new presenter.
 */
package org.velrebex.app.settings.dropdown;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.velrebex.app.core.coroutines.DispatcherProvider;
import org.velrebex.app.settings.SettingsService;

@QualifierMetadata("org.velrebex.app.config.di.FragmentContext")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DropDownSettingPresenter_Factory implements Factory<DropDownSettingPresenter> {
  private final Provider<DropDownSettingView> viewProvider;

  // The field and parameter are named settingService while the type is SettingsService; the
  // constructor and newInstance both expect it second, after the view.
  private final Provider<SettingsService> settingServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public DropDownSettingPresenter_Factory(Provider<DropDownSettingView> viewProvider,
      Provider<SettingsService> settingServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.viewProvider = viewProvider;
    this.settingServiceProvider = settingServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DropDownSettingPresenter get() {
    // Nothing is cached, so asking this factory twice gives two presenters, each built from
    // whatever its providers return at that moment.
    return newInstance(viewProvider.get(), settingServiceProvider.get(), dispatcherProvider.get(), coroutineContextProvider.get());
  }

  public static DropDownSettingPresenter_Factory create(
      Provider<DropDownSettingView> viewProvider,
      Provider<SettingsService> settingServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new DropDownSettingPresenter_Factory(viewProvider, settingServiceProvider, dispatcherProvider, coroutineContextProvider);
  }

  public static DropDownSettingPresenter newInstance(DropDownSettingView view,
      SettingsService settingService, DispatcherProvider dispatcherProvider,
      CoroutineContext coroutineContext) {
    return new DropDownSettingPresenter(view, settingService, dispatcherProvider, coroutineContext);
  }
}
