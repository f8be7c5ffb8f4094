/*
 * Builds CustomerSupportContactor from a UserManager and a BaseActivity, each pulled from a stored
 * provider when get runs. The scope metadata names ActivityScoped, but this factory caches nothing
 * itself: every get constructs a fresh contactor.
 */
package org.velrebex.app.settings.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.config.BaseActivity;
import org.velrebex.app.user.UserManager;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class CustomerSupportContactor_Factory implements Factory<CustomerSupportContactor> {
  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the activity the contactor is built with. It is asked on every get, so the contactor
   * gets whatever activity this provider returns at that call.
   */
  private final Provider<BaseActivity> activityProvider;

  public CustomerSupportContactor_Factory(Provider<UserManager> userManagerProvider,
      Provider<BaseActivity> activityProvider) {
    this.userManagerProvider = userManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public CustomerSupportContactor get() {
    return newInstance(userManagerProvider.get(), activityProvider.get());
  }

  public static CustomerSupportContactor_Factory create(
      Provider<UserManager> userManagerProvider, Provider<BaseActivity> activityProvider) {
    return new CustomerSupportContactor_Factory(userManagerProvider, activityProvider);
  }

  public static CustomerSupportContactor newInstance(UserManager userManager,
      BaseActivity activity) {
    return new CustomerSupportContactor(userManager, activity);
  }
}
