/*
 * Supplies a DeleteAccountView for the current Fragment by delegating to
 * FragmentViewModule.INSTANCE.deleteAccountView. create only stores the fragment provider. The
 * fragment is looked up when get runs, then passed through the static deleteAccountView helper.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.settings.deleteaccount.DeleteAccountView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentViewModule_DeleteAccountViewFactory implements Factory<DeleteAccountView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_DeleteAccountViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeleteAccountView get() {
    return deleteAccountView(fragmentProvider.get());
  }

  public static FragmentViewModule_DeleteAccountViewFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_DeleteAccountViewFactory(fragmentProvider);
  }

  public static DeleteAccountView deleteAccountView(Fragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // injection site receives a null view.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.deleteAccountView(fragment));
  }
}
