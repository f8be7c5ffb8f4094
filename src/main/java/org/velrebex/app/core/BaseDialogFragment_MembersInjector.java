/*
 * Sets the tracking and translation manager fields of a BaseDialogFragment from two stored
 * providers. The translation manager the dialog receives is whatever the second provider yields;
 * this class never sees the "realTranslationManager" qualifier on the field.
 */
package org.velrebex.app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.translation.ITranslationManager;

public final class BaseDialogFragment_MembersInjector
    implements MembersInjector<BaseDialogFragment> {
  private final Provider<ITrackingManager> mTrackingManagerProvider;

  private final Provider<ITranslationManager> mTranslationManagerProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at injection time.
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    assert mTranslationManagerProvider != null;
    this.mTranslationManagerProvider = mTranslationManagerProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<ITrackingManager> mTrackingManagerProvider,
      Provider<ITranslationManager> mTranslationManagerProvider) {
    return new BaseDialogFragment_MembersInjector(
        mTrackingManagerProvider, mTranslationManagerProvider);
  }

  /**
   * Rejects a null dialog before any get(), then sets the tracking manager first and the
   * translation manager second.
   */
  @Override
  public void injectMembers(BaseDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTrackingManager = mTrackingManagerProvider.get();
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }

  /**
   * Single-field setter; with a null instance the get() still runs before NullPointerException is
   * thrown.
   */
  public static void injectMTrackingManager(
      BaseDialogFragment instance, Provider<ITrackingManager> mTrackingManagerProvider) {
    instance.mTrackingManager = mTrackingManagerProvider.get();
  }

  /**
   * Same as above for the translation manager; each call asks the given provider anew.
   */
  public static void injectMTranslationManager(
      BaseDialogFragment instance, Provider<ITranslationManager> mTranslationManagerProvider) {
    instance.mTranslationManager = mTranslationManagerProvider.get();
  }
}
