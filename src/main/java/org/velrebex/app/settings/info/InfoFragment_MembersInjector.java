/*
 * Fills two injected fields of an InfoFragment that already exists. injectMembers takes a
 * UserManager and a ClipboardManager from the providers captured at construction and assigns them
 * through the static setters. Those setters write the fields directly, so the fields cannot be
 * private to InfoFragment.
 */
package org.velrebex.app.settings.info;

import android.content.ClipboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.velrebex.core.user.UserManager;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  public InfoFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  public static MembersInjector<InfoFragment> create(Provider<UserManager> userManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new InfoFragment_MembersInjector(userManagerProvider, clipboardManagerProvider);
  }

  /**
   * This must run before the fragment reads either field, because until then both hold whatever
   * value they were declared with.
   */
  @Override
  public void injectMembers(InfoFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectClipboardManager(instance, clipboardManagerProvider.get());
  }

  public static void injectUserManager(InfoFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectClipboardManager(InfoFragment instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }
}
