/*
 * Fills the three injected fields of a CustomSharingChooser from Dagger providers. injectMembers
 * sets all three, asking each provider for a value at the moment of injection, while each static
 * inject method sets a single field from the provider it is given. The fields are package-private,
 * so this class in the same package assigns them directly.
 */
package org.velrebex.app.screens.various;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.managers.interfaces.IShareManager;
import org.velrebex.app.translation.ITranslationManager;

public final class CustomSharingChooser_MembersInjector implements MembersInjector<CustomSharingChooser> {
  private final Provider<ITranslationManager> mTranslationManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<IShareManager> mShareManagerProvider;

  /**
   * These null checks are Java assertions, so they run only when assertions are enabled at
   * runtime.
   */
  public CustomSharingChooser_MembersInjector(Provider<ITranslationManager> mTranslationManagerProvider, Provider<Gson> mGsonProvider, Provider<IShareManager> mShareManagerProvider) {  
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mShareManagerProvider != null;
    this.mShareManagerProvider = mShareManagerProvider;
  }

  public static MembersInjector<CustomSharingChooser> create(Provider<ITranslationManager> mTranslationManagerProvider, Provider<Gson> mGsonProvider, Provider<IShareManager> mShareManagerProvider) {  
      return new CustomSharingChooser_MembersInjector(mTranslationManagerProvider, mGsonProvider, mShareManagerProvider);
  }

  @Override
  public void injectMembers(CustomSharingChooser instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two fragments share an instance depends on
    // how each provider is scoped.
    instance.mTranslationManager = mTranslationManagerProvider.get();
    instance.mGson = mGsonProvider.get();
    instance.mShareManager = mShareManagerProvider.get();
  }

  public static void injectMTranslationManager(CustomSharingChooser instance, Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  public static void injectMGson(CustomSharingChooser instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMShareManager(CustomSharingChooser instance, Provider<IShareManager> mShareManagerProvider) {
    instance.mShareManager = mShareManagerProvider.get();
  }
}
