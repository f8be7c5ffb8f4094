/*
 * Produces ResolutionManagementCoordinator objects, which need no dependencies. create() hands out
 * one shared factory, while get() and newInstance build a new coordinator on every call.
 */
package org.velrebex.app.subscriptionmanagement.resolution.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ResolutionManagementCoordinator_Factory implements Factory<ResolutionManagementCoordinator> {
  @Override
  public ResolutionManagementCoordinator get() {
    return newInstance();
  }

  public static ResolutionManagementCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResolutionManagementCoordinator newInstance() {
    return new ResolutionManagementCoordinator();
  }

  /**
   * INSTANCE is built once, the first time create() touches this class, because the JVM
   * initializes a class only on its first use.
   */
  private static final class InstanceHolder {
    private static final ResolutionManagementCoordinator_Factory INSTANCE = new ResolutionManagementCoordinator_Factory();
  }
}
