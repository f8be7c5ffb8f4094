/*
 * Declares the hook a component implements to inject a FaqBottomSheetFragment.
 */
package org.velrebex.app.donations.faq;

public interface FaqBottomSheetFragment_GeneratedInjector {
  void injectFaqBottomSheetFragment(FaqBottomSheetFragment faqBottomSheetFragment);
}
