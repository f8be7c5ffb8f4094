/*
 * Creates DropDownSettingViewModel instances for Dagger from providers of a SettingsService, an
 * AndroidX SavedStateHandle and a coroutine dispatcher. Each get resolves the three providers and
 * hands them through newInstance to the constructor. Every view model is therefore new and
 * receives whatever SavedStateHandle its provider yields at that call.
 */
package org.velrebex.app.settings.dropdown;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.app.settings.SettingsService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DropDownSettingViewModel_Factory implements Factory<DropDownSettingViewModel> {
  private final Provider<SettingsService> settingServiceProvider;

  /**
   * AndroidX gives each view model its own SavedStateHandle, a key-value store kept across process
   * recreation, so this provider is resolved on each get call along with the others.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private DropDownSettingViewModel_Factory(Provider<SettingsService> settingServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.settingServiceProvider = settingServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DropDownSettingViewModel get() {
    return newInstance(settingServiceProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get());
  }

  public static DropDownSettingViewModel_Factory create(
      Provider<SettingsService> settingServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DropDownSettingViewModel_Factory(settingServiceProvider, savedStateHandleProvider, dispatcherProvider);
  }

  /**
   * The argument order matches the constructor: service, then saved state, then dispatcher.
   */
  public static DropDownSettingViewModel newInstance(SettingsService settingService,
      SavedStateHandle savedStateHandle, CoroutineDispatcher dispatcher) {
    return new DropDownSettingViewModel(settingService, savedStateHandle, dispatcher);
  }
}
