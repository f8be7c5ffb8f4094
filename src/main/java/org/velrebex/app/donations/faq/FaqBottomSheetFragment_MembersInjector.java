/*
 * Injects a FaqPresenter into a FaqBottomSheetFragment. injectMembers takes one presenter from the
 * stored provider per fragment and assigns it through the static setter.
 */
package org.velrebex.app.donations.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqBottomSheetFragment_MembersInjector implements MembersInjector<FaqBottomSheetFragment> {
  private final Provider<FaqPresenter> presenterProvider;

  public FaqBottomSheetFragment_MembersInjector(Provider<FaqPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaqBottomSheetFragment> create(
      Provider<FaqPresenter> presenterProvider) {
    return new FaqBottomSheetFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaqBottomSheetFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly without a null check.
   */
  public static void injectPresenter(FaqBottomSheetFragment instance, FaqPresenter presenter) {
    instance.presenter = presenter;
  }
}
