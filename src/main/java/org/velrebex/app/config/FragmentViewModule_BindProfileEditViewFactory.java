/*
 * Supplies a ProfileEditView from the current Fragment through FragmentViewModule's
 * bindProfileEditView method.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.velrebex.app.settings.edit.ProfileEditView;

public final class FragmentViewModule_BindProfileEditViewFactory implements Factory<ProfileEditView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_BindProfileEditViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProfileEditView get() {
    return bindProfileEditView(fragmentProvider.get());
  }

  /**
   * Builds the same factory as the public constructor; the provider passed in is only stored, not
   * called.
   */
  public static FragmentViewModule_BindProfileEditViewFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_BindProfileEditViewFactory(fragmentProvider);
  }

  public static ProfileEditView bindProfileEditView(Fragment fragment) {
    // If bindProfileEditView returns null, checkNotNullFromProvides throws NullPointerException
    // instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.bindProfileEditView(fragment));
  }
}
