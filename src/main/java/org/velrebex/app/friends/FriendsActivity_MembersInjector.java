/*
 * Sets the facebookLoginHandler field on a FriendsActivity instance. injectMembers takes one
 * handler from the stored provider on each call and passes it to the static
 * injectFacebookLoginHandler. The graph can also call that static method directly when it already
 * holds a handler.
 */
package org.velrebex.app.friends;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.velrebex.app.auth.facebook.FacebookLoginHandler;

@QualifierMetadata
@DaggerGenerated
public final class FriendsActivity_MembersInjector implements MembersInjector<FriendsActivity> {
  private final Provider<FacebookLoginHandler> facebookLoginHandlerProvider;

  public FriendsActivity_MembersInjector(
      Provider<FacebookLoginHandler> facebookLoginHandlerProvider) {
    this.facebookLoginHandlerProvider = facebookLoginHandlerProvider;
  }

  public static MembersInjector<FriendsActivity> create(
      Provider<FacebookLoginHandler> facebookLoginHandlerProvider) {
    return new FriendsActivity_MembersInjector(facebookLoginHandlerProvider);
  }

  @Override
  public void injectMembers(FriendsActivity instance) {
    injectFacebookLoginHandler(instance, facebookLoginHandlerProvider.get());
  }

  @InjectedFieldSignature("org.velrebex.app.friends.FriendsActivity.facebookLoginHandler")
  public static void injectFacebookLoginHandler(FriendsActivity instance,
      FacebookLoginHandler facebookLoginHandler) {
    // This is a direct field write, so FriendsActivity must keep facebookLoginHandler non-private
    // for code in this package to reach it.
    instance.facebookLoginHandler = facebookLoginHandler;
  }
}
