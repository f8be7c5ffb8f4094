/*
 * Supplies FaqService objects built around a FaqApi taken from the stored provider on each get
 * call.
 */
package org.velrebex.app.donations.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.velrebex.core.api.FaqApi;

public final class FaqService_Factory implements Factory<FaqService> {
  private final Provider<FaqApi> faqApiProvider;

  public FaqService_Factory(Provider<FaqApi> faqApiProvider) {
    this.faqApiProvider = faqApiProvider;
  }

  @Override
  public FaqService get() {
    return newInstance(faqApiProvider.get());
  }

  public static FaqService_Factory create(Provider<FaqApi> faqApiProvider) {
    return new FaqService_Factory(faqApiProvider);
  }

  /**
   * Lets a component build the service from an API instance it already has.
   */
  public static FaqService newInstance(FaqApi faqApi) {
    return new FaqService(faqApi);
  }
}
