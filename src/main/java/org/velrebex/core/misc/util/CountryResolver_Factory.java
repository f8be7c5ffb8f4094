/*
 * Creates CountryResolver objects around a single DataProvider. get() resolves that provider and
 * passes the value to newInstance. Because there is no scope, each call yields a new resolver,
 * built over whatever the provider returns at that moment.
 */
package org.velrebex.core.misc.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryResolver_Factory implements Factory<CountryResolver> {
  // Typed as DataProvider, so whatever object the graph binds for that type is supplied.
  private final Provider<DataProvider> dataProvider;

  public CountryResolver_Factory(Provider<DataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public CountryResolver get() {
    return newInstance(dataProvider.get());
  }

  public static CountryResolver_Factory create(Provider<DataProvider> dataProvider) {
    return new CountryResolver_Factory(dataProvider);
  }

  public static CountryResolver newInstance(DataProvider dataProvider) {
    return new CountryResolver(dataProvider);
  }
}
