/*
 * Sets the presenter and share manager fields of an ImpactReelActivity. create or the constructor
 * keeps one provider for each field. injectMembers asks each provider for a value and hands it to
 * the matching static setter. The setters assign the fields directly, so those fields must remain
 * visible to this package, and either setter can be called alone.
 */
package org.velrebex.app.impact.reel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.velrebex.app.sharing.ShareManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImpactReelActivity_MembersInjector implements MembersInjector<ImpactReelActivity> {
  private final Provider<ImpactReelPresenter> presenterProvider;

  private final Provider<ShareManager> shareManagerProvider;

  public ImpactReelActivity_MembersInjector(Provider<ImpactReelPresenter> presenterProvider,
      Provider<ShareManager> shareManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.shareManagerProvider = shareManagerProvider;
  }

  public static MembersInjector<ImpactReelActivity> create(
      Provider<ImpactReelPresenter> presenterProvider, Provider<ShareManager> shareManagerProvider) {
    return new ImpactReelActivity_MembersInjector(presenterProvider, shareManagerProvider);
  }

  @Override
  public void injectMembers(ImpactReelActivity instance) {
    // The presenter is assigned before the share manager. Each value is fetched from its provider
    // just before it is written.
    injectPresenter(instance, presenterProvider.get());
    injectShareManager(instance, shareManagerProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.impact.reel.ImpactReelActivity.presenter")
  public static void injectPresenter(ImpactReelActivity instance, ImpactReelPresenter presenter) {
    // The value is stored as given with no null check, and calling the setter again replaces the
    // earlier value.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("org.velrebex.app.impact.reel.ImpactReelActivity.shareManager")
  public static void injectShareManager(ImpactReelActivity instance, ShareManager shareManager) {
    instance.shareManager = shareManager;
  }
}
