/*
 * Sets the presenter field of an existing SubscriptionDebugFragment. The injector stores a
 * presenter provider when created. injectMembers asks it for one SubscriptionDebugPresenter per
 * call and passes it to injectPresenter, which writes the field directly.
 */
package org.velrebex.app.subscription.debug;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDebugFragment_MembersInjector implements MembersInjector<SubscriptionDebugFragment> {
  private final Provider<SubscriptionDebugPresenter> presenterProvider;

  public SubscriptionDebugFragment_MembersInjector(
      Provider<SubscriptionDebugPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubscriptionDebugFragment> create(
      Provider<SubscriptionDebugPresenter> presenterProvider) {
    return new SubscriptionDebugFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubscriptionDebugFragment instance) {
    // Calling injectMembers twice asks the provider twice and overwrites the field with the second
    // result.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.subscription.debug.SubscriptionDebugFragment.presenter")
  public static void injectPresenter(SubscriptionDebugFragment instance,
      SubscriptionDebugPresenter presenter) {
    instance.presenter = presenter;
  }
}
