/*
 * Adapts SystemModule.provideTelephonyManager to the Factory interface. On each call, get()
 * resolves the Context provider, passes it to the module and rejects a null result.
 */
package org.velrebex.app.di;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideTelephonyManagerFactory
  implements Factory<TelephonyManager>
{
  private final SystemModule module;
  private final Provider<Context> contextProvider;
  
  public SystemModule_ProvideTelephonyManagerFactory(SystemModule module, Provider<Context> contextProvider)
  {
    assert (module != null);
    this.module = module;
    assert (contextProvider != null);
    this.contextProvider = contextProvider;
  }
  
  @Override
  public TelephonyManager get()
  {
    // A null TelephonyManager from the module makes checkNotNull throw a NullPointerException with
    // this message rather than return null.
    return Preconditions.checkNotNull(this.module.provideTelephonyManager(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<TelephonyManager> create(SystemModule module, Provider<Context> contextProvider)
  {
    return new SystemModule_ProvideTelephonyManagerFactory(module, contextProvider);
  }
}
