/*
 * Supplies RamadanService instances built from a CampaignsService and a ContentService. The
 * factory keeps the two providers. Each get() reads both, campaigns first, and hands them to
 * newInstance, which calls the service's constructor. No instance is kept, so every call makes a
 * new service.
 */
package org.velrebex.app.ramadan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.velrebex.app.campaign.list.CampaignsService;
import org.velrebex.app.content.ContentService;

/**
 * Empty scope and qualifier metadata mean the binding is unscoped and neither dependency carries a
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RamadanService_Factory implements Factory<RamadanService> {
  private final Provider<CampaignsService> campaignsServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  public RamadanService_Factory(Provider<CampaignsService> campaignsServiceProvider,
      Provider<ContentService> contentServiceProvider) {
    this.campaignsServiceProvider = campaignsServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public RamadanService get() {
    return newInstance(campaignsServiceProvider.get(), contentServiceProvider.get());
  }

  public static RamadanService_Factory create(
      Provider<CampaignsService> campaignsServiceProvider,
      Provider<ContentService> contentServiceProvider) {
    return new RamadanService_Factory(campaignsServiceProvider, contentServiceProvider);
  }

  // Static, so callers that already hold both dependencies can build a service without going
  // through a factory.
  public static RamadanService newInstance(CampaignsService campaignsService,
      ContentService contentService) {
    return new RamadanService(campaignsService, contentService);
  }
}
