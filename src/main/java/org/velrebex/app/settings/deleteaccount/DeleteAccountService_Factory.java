/*
 * Builds DeleteAccountService instances from a SubscriptionApi and a UserApi. Both providers are
 * kept from construction. Each get call pulls one value from each, subscription API first, and
 * passes them to newInstance, which can also be used on its own when both dependencies are already
 * at hand.
 */
package org.velrebex.app.settings.deleteaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.api.subscriptions.SubscriptionApi;
import org.velrebex.api.user.UserApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountService_Factory implements Factory<DeleteAccountService> {
  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<UserApi> userApiProvider;

  public DeleteAccountService_Factory(Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<UserApi> userApiProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public DeleteAccountService get() {
    // A new DeleteAccountService is constructed on every call. Whether the two APIs are shared
    // between services depends only on what their providers return.
    return newInstance(subscriptionApiProvider.get(), userApiProvider.get());
  }

  public static DeleteAccountService_Factory create(
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<UserApi> userApiProvider) {
    return new DeleteAccountService_Factory(subscriptionApiProvider, userApiProvider);
  }

  public static DeleteAccountService newInstance(SubscriptionApi subscriptionApi,
      UserApi userApi) {
    return new DeleteAccountService(subscriptionApi, userApi);
  }
}
