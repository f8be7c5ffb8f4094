/*
 * Supplies a String bound under the HiltViewModelMap.KeySet qualifier for
 * EmailVerificationDialogViewModel. The factory holds no state, so create always returns the one
 * shared instance, and get just forwards to provide.
 */
package org.velrebex.app.settings.edit.verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailVerificationDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailVerificationDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so callers of provide and
    // get never receive a null key.
    return Preconditions.checkNotNullFromProvides(EmailVerificationDialogViewModel_HiltModules.KeyModule.provide());
  }

  // The holder creates the single instance on first access through create, and class
  // initialisation makes that creation happen once even across threads.
  private static final class InstanceHolder {
    private static final EmailVerificationDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailVerificationDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
