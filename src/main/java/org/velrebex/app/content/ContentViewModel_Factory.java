/*
 * Supplies ContentViewModel instances to the dependency graph. The private constructor stores one
 * provider per view-model dependency, so create is the only way to build the factory. Each get()
 * call asks all three providers for a value and hands them to newInstance, which runs the
 * ContentViewModel constructor.
 */
package org.velrebex.app.content;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import org.velrebex.api.content.ContentApi;

/**
 * No scope is recorded, and get() keeps no cached result, so every call yields a new
 * ContentViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentViewModel_Factory implements Factory<ContentViewModel> {
  private final Provider<ContentApi> contentApiProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private ContentViewModel_Factory(Provider<ContentApi> contentApiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.contentApiProvider = contentApiProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public ContentViewModel get() {
    // The providers are queried on every call, in constructor order: API, dispatcher, then
    // saved-state handle.
    return newInstance(contentApiProvider.get(), coroutineDispatcherProvider.get(), stateHandleProvider.get());
  }

  public static ContentViewModel_Factory create(Provider<ContentApi> contentApiProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    return new ContentViewModel_Factory(contentApiProvider, coroutineDispatcherProvider, stateHandleProvider);
  }

  // This is static so callers that already hold resolved dependencies can construct the view model
  // without any providers.
  public static ContentViewModel newInstance(ContentApi contentApi,
      CoroutineDispatcher coroutineDispatcher, SavedStateHandle stateHandle) {
    return new ContentViewModel(contentApi, coroutineDispatcher, stateHandle);
  }
}
