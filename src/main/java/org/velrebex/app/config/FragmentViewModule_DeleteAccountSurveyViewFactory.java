/*
 * Supplies a DeleteAccountSurveyView for the current Fragment by calling
 * FragmentViewModule.INSTANCE.deleteAccountSurveyView. The only state is the fragment provider.
 * get resolves it on every call and routes the fragment through the static helper, which direct
 * callers can also use.
 */
package org.velrebex.app.config;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.settings.deleteaccount.survey.DeleteAccountSurveyView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentViewModule_DeleteAccountSurveyViewFactory implements Factory<DeleteAccountSurveyView> {
  /**
   * Typed to the AndroidX Fragment, not the platform android.app.Fragment.
   */
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewModule_DeleteAccountSurveyViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeleteAccountSurveyView get() {
    return deleteAccountSurveyView(fragmentProvider.get());
  }

  public static FragmentViewModule_DeleteAccountSurveyViewFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentViewModule_DeleteAccountSurveyViewFactory(fragmentProvider);
  }

  public static DeleteAccountSurveyView deleteAccountSurveyView(Fragment fragment) {
    // A null view from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FragmentViewModule.INSTANCE.deleteAccountSurveyView(fragment));
  }
}
